/*
 * Checks what launching GameActivity registers: the activity, the layout set as its content, a
 * ThreadManager, a ZAdContext and the ZPreferences instance. It also checks that destroying the
 * activity releases the preferences wrapper and clears both the ZPreferences instance and its
 * registration.
 */
package com.zf3.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixvotix.core.ZAdContext;
import com.zf.ZPreferences;

import org.junit.Test;

import preferences.bridge.PreferencesManager;
import services.ServiceLocator;

public class GameActivityTest extends StartedGame {

    @Test
    public void startRegistersServicesAndDestroyReleasesPreferences() {
        ServiceLocator serviceLocator = ServiceLocator.getInstance();
        ViewGroup content = activity.findViewById(android.R.id.content);

        assertSame(activity, serviceLocator.getActivity());
        // The RelativeLayout built in onCreate is the first child of android.R.id.content, the
        // frame that setContentView fills.
        assertSame(content.getChildAt(0), serviceLocator.get(RelativeLayout.class));
        assertNotNull(threadManager());
        assertNotNull(serviceLocator.get(ZAdContext.class));
        assertSame(ZPreferences.instance, serviceLocator.get(ZPreferences.class));
        assertNotNull(PreferencesManager.getWrapper());

        controller.pause().stop().destroy();

        assertNull(PreferencesManager.getWrapper());
        assertNull(ZPreferences.instance);
        assertNull(serviceLocator.get(ZPreferences.class));
    }
}
