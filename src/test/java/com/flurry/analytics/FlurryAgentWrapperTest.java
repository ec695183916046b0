/*
 * Checks that FlurryAgentWrapper ignores a second init and ties its session to the first activity
 * it was given. The first init's key, logging flag, origin and version appear in the FlurryStandIn
 * log, and the second call adds nothing. After the log is cleared, stopping and restarting
 * GameActivity ends and then restarts the session, while pausing and stopping another Activity
 * logs nothing.
 */
package com.flurry.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zf3.core.StartedGame;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class FlurryAgentWrapperTest extends StartedGame {

    @Test
    public void initOnceThenSessionFollowsThatActivityOnly() {
        FlurryAgentWrapper.getInstance().init(activity, "KEY1", true, "game", "1.0");
        FlurryAgentWrapper.getInstance().init(activity, "KEY2", false, null, null);
        assertEquals(Arrays.asList("addOrigin game 1.0", "build KEY1 log=true level=4",
                "setReportLocation false"), logged("FlurryStandIn"));

        ShadowLog.clear();
        controller.pause().stop();
        controller.start();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        other.pause().stop();

        assertEquals(Arrays.asList("onEndSession KEY1 GameActivity sessionOn=false",
                "onStartSession KEY1 GameActivity sessionOn=true"), logged("FlurryStandIn"));
    }
}
