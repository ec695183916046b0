/*
 * Stand-in for the Flurry analytics agent, which no reachable registry serves and whose service is
 * not rebuilt. It keeps what it is given and whether a session is on, and logs each call under
 * the tag "FlurryStandIn".
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent
{
    private static final String TAG = "FlurryStandIn";

    private static String  s_apiKey;
    private static boolean s_sessionOn;

    private FlurryAgent()
    {
    }

    public static void addOrigin(String originName, String originVersion)
    {
        Log.i(TAG, "addOrigin " + originName + " " + originVersion);
    }

    public static void setReportLocation(boolean reportLocation)
    {
        Log.i(TAG, "setReportLocation " + reportLocation);
    }

    public static void onStartSession(Context context)
    {
        // Only a flag changes; unlike Flurry, no session is recorded or reported.
        s_sessionOn = true;
        logSession("onStartSession", context);
    }

    public static void onEndSession(Context context)
    {
        s_sessionOn = false;
        logSession("onEndSession", context);
    }

    private static void logSession(String call, Context context)
    {
        Log.i(TAG, call + " " + s_apiKey + " " + context.getClass().getSimpleName()
                + " sessionOn=" + s_sessionOn);
    }

    public static final class Builder
    {
        private boolean m_logEnabled;
        private int     m_logLevel;

        public Builder withLogEnabled(boolean logEnabled)
        {
            m_logEnabled = logEnabled;
            return this;
        }

        public Builder withLogLevel(int logLevel)
        {
            m_logLevel = logLevel;
            return this;
        }

        /**
         * Only the key is kept and a line logged; unlike Flurry, which starts its agent here, no
         * analytics are set up or sent.
         */
        public void build(Context context, String apiKey)
        {
            s_apiKey = apiKey;
            Log.i(TAG, "build " + apiKey + " log=" + m_logEnabled + " level=" + m_logLevel);
        }
    }
}
