/*
 * A logging facade of static methods only, with a private constructor so it is never instantiated;
 * messages and tags pass through unchanged, with no filtering or formatting.
 */
package com.zf3.core;

import android.util.Log;

/**
 * Game log: each method writes to the android.util.Log method of the same name.
 */
public final class ZLog
{
    private ZLog()
    {
    }

    public static void i(String tag, String message)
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

    public static void w(String tag, String message)
    {
        Log.w(tag, message);
    }
}
