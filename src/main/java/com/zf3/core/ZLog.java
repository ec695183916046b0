package com.zf3.core;

import android.util.Log;

/**
 * Game log: c is info, d debug, e error and y warning.
 */
public final class ZLog
{
    private ZLog()
    {
    }

    public static void c(String tag, String message)
    {
        Log.i(tag, message);
    }

    public static void d(String tag, String message)
    {
        Log.d(tag, message);
    }

    public static void e(String tag, String message)
    {
        Log.e(tag, message);
    }

    public static void y(String tag, String message)
    {
        Log.w(tag, message);
    }
}
