/*
 * Stand-in for Google Mobile Ads' PublisherInterstitialAd, which no reachable registry serves and
 * whose ad service is not rebuilt. loadAd logs what it is given under the tag "AdsStandIn" and
 * answers later on the main thread, from its input: an empty unit id fails as an invalid request
 * (error code 1), any other loads.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class PublisherInterstitialAd
{
    private static final String TAG = "AdsStandIn";
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private String     m_adUnitId;
    private AdListener m_adListener;

    public PublisherInterstitialAd(Context context)
    {
    }

    public void setAdUnitId(String adUnitId)
    {
        m_adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener)
    {
        m_adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request)
    {
        Log.i(TAG, "loadAd unitId=" + m_adUnitId + " targeting=" + request.customTargeting
                + " location=" + request.location);
        // Only the unit id decides the result; Google's class requests an ad over the network and
        // throws IllegalStateException when no unit id is set, where this stub fails through the
        // listener.
        final boolean invalid = m_adUnitId == null || m_adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A listener removed meanwhile hears nothing.
                if (m_adListener == null)
                {
                    return;
                }
                if (invalid)
                {
                    m_adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
                }
                else
                {
                    m_adListener.onAdLoaded();
                }
            }
        });
    }
}
