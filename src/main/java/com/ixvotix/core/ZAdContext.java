/*
 * Serves the ad code what it needs about the game and the device, plus an ad thread of its own.
 * The constructor starts a HandlerThread named AdThread, and runOnAdThread queues work on its
 * looper, where it runs in posting order. Target parameters are written on the game thread.
 * getTargetParametersOnGlThread lets another thread read them: it posts a copy task through the
 * ServiceLocator's ThreadManager and blocks until the game thread has run it.
 */
package com.ixvotix.core;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.zf3.threads.ThreadManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import services.ServiceLocator;

/**
 * What the ad code needs from the game: the device, the location, an ad thread of its own and the
 * game's target parameters.
 */
public class ZAdContext
{
    protected final Activity m_activity;
    protected final Handler  m_adHandler;

    /**
     * Owned by the game thread: set and read there only.
     */
    protected Map<String, String> m_targetParameters = new HashMap<String, String>();

    public ZAdContext(Activity activity)
    {
        m_activity = activity;

        HandlerThread adThread = new HandlerThread("AdThread");
        // start must come first: getLooper returns null for a thread that is not alive, and
        // otherwise waits until that thread's looper exists.
        adThread.start();
        m_adHandler = new Handler(adThread.getLooper());
    }

    public boolean isTablet()
    {
        int screenSize = m_activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The size bits rank small, normal, large and xlarge, so both large and xlarge screens
        // count as tablets.
        return screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public void runOnAdThread(Runnable runnable)
    {
        m_adHandler.post(runnable);
    }

    public boolean isLocationAllowed()
    {
        return m_activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    public Location getCurrentGeoLocation()
    {
        LocationManager locationManager =
                (LocationManager) m_activity.getSystemService(Context.LOCATION_SERVICE);
        // Returns the network provider's cached fix without asking for a new one, so the result
        // can be null.
        return locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Called by the game on the game thread.
     */
    public void setTargetParameters(Map<String, String> targetParameters)
    {
        // Keeps the caller's map itself, not a copy.
        m_targetParameters = targetParameters;
    }

    /**
     * Reads a copy of the target parameters on the game thread while the caller waits. Null when
     * they can't be read.
     */
    public Map<String, String> getTargetParametersOnGlThread()
    {
        ThreadManager threadManager = ServiceLocator.getInstance().get(ThreadManager.class);
        if (threadManager == null)
        {
            return null;
        }

        FutureTask<Map<String, String>> read = new FutureTask<Map<String, String>>(
                new Callable<Map<String, String>>() {
                    @Override
                    public Map<String, String> call() {
                        return new HashMap<String, String>(m_targetParameters);
                    }
                });
        // Must not be called on the game thread itself, because get would wait for a task queued
        // behind the code that is waiting.
        threadManager.runOnGameThread(read);
        try
        {
            return read.get();
        }
        catch (Exception e)
        {
            return null;
        }
    }
}
