/*
 * Wraps FlurryAgent in one shared instance that sets the agent up once and ties its sessions to
 * the start and stop of a single activity. init records the activity, adds an optional origin, and
 * builds the agent with INFO logging and location reporting turned off. It then registers the
 * wrapper for lifecycle callbacks on the Application. From then on, onActivityStarted and
 * onActivityStopped start and end a session only for that recorded activity.
 */
package com.flurry.analytics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.flurry.android.FlurryAgent;

final public class FlurryAgentWrapper
    implements Application.ActivityLifecycleCallbacks
{
    /**
     * Set by the first init call and never cleared, so every later init call does nothing.
     */
    private static boolean s_isInitialized = false;
    /**
     * Set when onActivityStarted sees the recorded activity before s_isInitialized is true; init
     * then starts the session itself.
     */
    private static boolean s_deferredInitialization = false;
    private static FlurryAgentWrapper s_wrapper;
    /**
     * The one activity whose start and stop drive sessions. It is matched by reference and set
     * only by the first init.
     */
    private static Activity s_activity;

    //--------------------------------------------------------------------------
    /** get instance */
    public static synchronized FlurryAgentWrapper getInstance()
    {
        // Creates the instance on first use; synchronized so two threads cannot each create one.
        if (s_wrapper == null) {
            s_wrapper = new FlurryAgentWrapper();
        }

        return s_wrapper;
    }

    //--------------------------------------------------------------------------
    /**
     * constructor
     */
	private FlurryAgentWrapper()
	{
	}

    //--------------------------------------------------------------------------
    /**
     * initialization
     */
    public void init(Activity activity,
                     String apiKey,
                     boolean logEnabled,
                     String originName,
                     String originVersion)
    {
        // Only the first call has any effect; the activity, key and flags passed to any later call
        // are dropped.
        if (!s_isInitialized) {
            s_isInitialized = true;
            s_activity = activity;

            // The origin is added only when both name and version are non-null, and before build
            // is called.
            if (originName != null && originVersion != null) {
                FlurryAgent.addOrigin(originName, originVersion);
            }

            FlurryAgent.Builder builder = new FlurryAgent.Builder();
            builder.withLogEnabled(logEnabled);
            builder.withLogLevel(android.util.Log.INFO);
            builder.build(s_activity, apiKey);

            FlurryAgent.setReportLocation(false);

            // if onActivityStarted was called before init, start the session now.
            if (s_deferredInitialization) {
                // This runs after s_isInitialized has been set, so the call takes the
                // onStartSession branch rather than setting the flag again.
                onActivityStarted(s_activity);
            }

            // Registration comes last and only when the application context is an Application, so
            // lifecycle callbacks reach this wrapper only after the agent is built.
            if (s_activity.getApplicationContext() instanceof Application) {
                ((Application)s_activity.getApplicationContext()).
                        registerActivityLifecycleCallbacks(this);
            }
        }
    }

    //--------------------------------------------------------------------------
    /**
     * from Application.ActivityLifecycleCallbacks
     */
    @Override
    public void onActivityStarted(Activity activity)
    {
        // Events for any other activity are ignored; a new instance of the same activity class
        // does not match this reference check.
        if (activity == s_activity) {
            if (s_isInitialized) {
                FlurryAgent.onStartSession(s_activity);
            }
            else {
                s_deferredInitialization = true;
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        if (activity == s_activity) {
            // Mirrors onActivityStarted, so each stop of the recorded activity ends the session
            // its start opened.
            FlurryAgent.onEndSession(s_activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
