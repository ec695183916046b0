/*
 * Owns one started HandlerThread named GameThread and a handler on the main looper. Both run
 * methods only post, so the work runs later in posting order on each thread, and callers never
 * wait for it.
 */
package com.zf3.threads;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * Thread manager: posts work to the game thread, a thread of its own, or to the UI (main) thread.
 */
public class ThreadManager
{
    private final Handler m_uiHandler = new Handler(Looper.getMainLooper());
    private final Handler m_gameHandler;

    public ThreadManager()
    {
        // Every instance starts its own game thread, so a second ThreadManager means a second
        // GameThread.
        HandlerThread gameThread = new HandlerThread("GameThread");
        gameThread.start();
        m_gameHandler = new Handler(gameThread.getLooper());
    }

    public void runOnGameThread(Runnable runnable)
    {
        m_gameHandler.post(runnable);
    }

    public void runOnUIThread(Runnable runnable)
    {
        m_uiHandler.post(runnable);
    }
}
