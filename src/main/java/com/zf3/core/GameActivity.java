/*
 * Sets up the game's shared services when the activity is created and announces its destruction on
 * the shared event bus. onCreate installs an empty RelativeLayout as the content view, then
 * registers the activity, that layout, a new ThreadManager and a new ZAdContext in the
 * ServiceLocator before PreferencesManager.init runs. onDestroy posts GameActivityOnDestroyCalled
 * before the superclass teardown, so subscribers run first.
 */
package com.zf3.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.ixvotix.core.ZAdContext;
import com.zf3.core.events.GameActivityOnDestroyCalled;
import com.zf3.threads.ThreadManager;

import preferences.bridge.PreferencesManager;
import services.ServiceLocator;

/**
 * The game's activity: its main layout holds the game and the banners, and it registers the
 * services that the Java layer shares.
 */
public class GameActivity extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        RelativeLayout layout = new RelativeLayout(this);
        setContentView(layout);

        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        serviceLocator.put(Activity.class, this);
        serviceLocator.put(RelativeLayout.class, layout);
        // Each onCreate replaces the ThreadManager and ZAdContext registered earlier, and each of
        // the new objects starts a thread of its own.
        serviceLocator.put(ThreadManager.class, new ThreadManager());
        serviceLocator.put(ZAdContext.class, new ZAdContext(this));

        PreferencesManager.init();
    }

    @Override
    protected void onDestroy()
    {
        ServiceLocator.getInstance().getEventBus().post(new GameActivityOnDestroyCalled());
        super.onDestroy();
    }
}
