/*
 * Requests DFP interstitials for one ad unit, one request at a time, and reports each outcome to
 * native code. request moves to the ad thread, where internalRequest builds a
 * PublisherInterstitialAd with location and custom targeting and has ThreadManager load it on the
 * UI thread. The listener then calls onInterstitialRequestSucceeded or
 * onInterstitialRequestFailed. Each of these resets the shared request state and posts the
 * matching native notification to the game thread; on success the loaded ad is wrapped in a
 * DfpInterstitial. cancel uses the same failure and reset paths.
 */
package com.ixvotix.dfp.interstitial;

import android.location.Location;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ixvotix.core.ZAdContext;
import com.ixvotix.dfp.DfpUtils;
import com.zf3.core.ZLog;
import com.zf3.threads.ThreadManager;

import java.util.Map;

import services.ServiceLocator;

public class DfpInterstitialProvider
{
    protected static final String TAG = "DfpInterstitialPrv";

    protected final String      m_unitId;
    protected final ZAdContext  m_context;

    /**
     * Holds the ad of the pending request; cleanUp sets it to null, so the success path uses it
     * only while a request is active.
     */
    protected PublisherInterstitialAd m_dfpInterstitialAd = null;

    /**
     * volatile because the ad thread, listener callbacks and cancel all read or write it, and
     * these may run on different threads.
     */
    protected volatile boolean m_requestIsActive = false;


    /**
     * Returns null when no ZAdContext is registered; otherwise the tablet unit id is used when the
     * context reports a tablet.
     */
    public static DfpInterstitialProvider create(String unitId, String unitTabletId)
    {
        ZAdContext context = ServiceLocator.getInstance().get(ZAdContext.class);
        return (context != null)
                ? new DfpInterstitialProvider(context, context.isTablet() ? unitTabletId : unitId)
                : null;
    }

    protected DfpInterstitialProvider(ZAdContext context, String unitId)
    {
        m_unitId = unitId;
        m_context = context;
    }

    public void request()
    {
        // The request is built on the ad thread, so request returns right away.
        m_context.runOnAdThread(new Runnable() {
            @Override
            public void run() {
                internalRequest();
            }
        });
    }

    private void internalRequest()
    {
        // A second request while one is pending is only logged; the flag is cleared by success,
        // failure or cancel.
        if (!m_requestIsActive)
        {
            // Mark request as active
            m_requestIsActive = true;

            // Create DfpInterstitial. This request keeps using the local, since a cancel on another
            // thread may clear the field at any time.
            final PublisherInterstitialAd interstitialAd = new PublisherInterstitialAd(ServiceLocator.getInstance().getActivity());
            m_dfpInterstitialAd = interstitialAd;
            interstitialAd.setAdUnitId(m_unitId);
            // Each request gets its own listener instance, which reports back to this provider.
            interstitialAd.setAdListener(new DfpInterstitialListenerImpl());

            // Request Params
            try
            {
                // Get target params
                Map<String, String> targetParams = m_context.getTargetParametersOnGlThread();

                // Debug
                ZLog.i(TAG, "Requesting new interstitial [id=" + m_unitId + "]:\n"
                        + "----> target params: " + targetParams.toString());

                // Request
                final PublisherAdRequest.Builder adRequestBuilder = new PublisherAdRequest.Builder();

                // Add location
                if (m_context.isLocationAllowed())
                {
                    // Location is added only when the context allows it and a location is known.
                    Location location = m_context.getCurrentGeoLocation();
                    if (location != null)
                    {
                        adRequestBuilder.setLocation(location);
                    }

                }

                // Add target params
                for (Map.Entry<String, String> entry : targetParams.entrySet())
                {
                    // Each target entry becomes one custom targeting pair. A null map from
                    // getTargetParametersOnGlThread throws earlier and ends in the catch path,
                    // which fails the request.
                    adRequestBuilder.addCustomTargeting(entry.getKey(), entry.getValue());
                }

                // Build ad request and load it via the thread manager

                final ThreadManager threadManager = ServiceLocator.getInstance().get(ThreadManager.class);
                // Without a ThreadManager the request fails at once, which also clears the active
                // flag so a later request can start.
                if (threadManager == null)
                {
                    // Print error
                    ZLog.e(TAG, "Thread manager is not set.");

                    // There's no thread manager - just fail
                    onInterstitialRequestFailed();
                }
                else
                {
                    // Loading is posted to the UI thread; the request stays active until a
                    // listener callback or cancel ends it.
                    threadManager.runOnUIThread(new Runnable() {
                        @Override
                        public void run() {
                            // Load ad
                            interstitialAd.loadAd(adRequestBuilder.build());
                        }
                    });
                }

            }
            catch (Exception e)
            {
                // Print stack
                e.printStackTrace();

                // Failed
                onInterstitialRequestFailed();
            }


        }
        else
        {
            // Earlier request is still pending
            ZLog.d(TAG,"Tried to request new interstitial [id=" + m_unitId + "], but it already being requested.");
        }
    }

    public void cancel()
    {
        // While a request is pending, cancel takes the failure path, so native code is also told
        // of a failure. Otherwise cancel only detaches and forgets any stored ad.
        if (m_requestIsActive)
        {
            onInterstitialRequestFailed();
        }
        else
        {
            destroyAndCleanUp();
        }
    }

    /**
     * State is reset before the notification is posted, so by the time native code hears of the
     * failure a new request is accepted.
     */
    protected void onInterstitialRequestFailed()
    {
        // Destroy interstitial and clean
        destroyAndCleanUp();

        // Notify native side
        final ThreadManager threadManager = ServiceLocator.getInstance().get(ThreadManager.class);
        if (threadManager == null)
        {
            // Print error
            ZLog.e(TAG,"Thread manager is not set.");
        }
        else
        {
            threadManager.runOnGameThread(new Runnable() {
                @Override
                public void run() {
                    notifyInterstitialRequestFailed();
                }
            });
        }
    }

    protected void onInterstitialRequestSucceeded()
    {
        // Accepts the result only while a request is pending and its ad is still stored; after a
        // cancel or failure it is only logged. The ad is wrapped before cleanUp sets the field to
        // null, and cleanUp is used instead of destroyAndCleanUp, so the listener stays on the ad
        // that is handed on.
        if (m_requestIsActive && m_dfpInterstitialAd != null)
        {
            // Create a new DfpInterstitial
            final DfpInterstitial newInterstitial = new DfpInterstitial(m_context, m_dfpInterstitialAd);

            // Clear state
            cleanUp();

            // Notify native side
            final ThreadManager threadManager = ServiceLocator.getInstance().get(ThreadManager.class);
            if (threadManager == null)
            {
                // Print error
                ZLog.e(TAG,"Thread manager is not set.");
            }
            else
            {
                threadManager.runOnGameThread(new Runnable() {
                    @Override
                    public void run() {
                        // Send to native side
                        try
                        {
                            notifyInterstitialRequestSucceeded(newInterstitial);
                        }
                        catch (Exception e)
                        {
                            // Print
                            e.printStackTrace();

                            // Report failure instead
                            notifyInterstitialRequestFailed();
                        }
                    }
                });
            }
        }
        else
        {
            ZLog.i(TAG,"Received successful response from DFP, but wasn't waiting for it.");
        }
    }

    protected void destroyAndCleanUp()
    {
        // Clear state
        if (m_dfpInterstitialAd != null)
        {
            // Detaching the listener stops later callbacks from a dropped ad from reaching this
            // provider.
            m_dfpInterstitialAd.setAdListener(null);
        }
        cleanUp();
    }

    protected void cleanUp()
    {
        // Resetting both fields lets the next request start.
        m_requestIsActive = false;
        m_dfpInterstitialAd = null;
    }

    // Native
    protected native void notifyInterstitialRequestFailed();
    /**
     * Implemented in native code; the code here calls both native methods only from runnables
     * posted to the game thread.
     */
    protected native void notifyInterstitialRequestSucceeded(DfpInterstitial newInterstitial);


    //--------------------------------------------------------------------------
    /**
     * AdListener
     */
    private class DfpInterstitialListenerImpl extends AdListener
    {
        //
        // AdListener
        //

        @Override
        public void onAdClosed()
        {
            // Not relevant
        }

        @Override
        public void onAdLeftApplication()
        {
            // Not relevant
        }

        @Override
        public void onAdOpened()
        {
            // Not relevant
        }

        @Override
        public void onAdLoaded()
        {
            ZLog.i(TAG, "Interstitial has been fetched successfully [id=" + m_unitId + "]:");

            // Handle success
            onInterstitialRequestSucceeded();
        }

        /**
         * Any load error ends the request through the failure path; the error code is only logged,
         * with its text taken from DfpUtils.
         */
        @Override
        public void onAdFailedToLoad(int errorCode)
        {
            // Error
            ZLog.i(TAG, "Failed to receive an interstitial [id=" + m_unitId + "]:");
            ZLog.i(TAG, "----> errorCode:   " + errorCode);
            ZLog.i(TAG, "----> errorReason: " + DfpUtils.errorReasonText(errorCode));

            // Handle error
            onInterstitialRequestFailed();
        }
    }
}
