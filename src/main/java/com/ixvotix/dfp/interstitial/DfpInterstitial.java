/*
 * Pairs a loaded interstitial with the ad context it was loaded under; both are fixed at
 * construction and visible only to this package and subclasses.
 */
package com.ixvotix.dfp.interstitial;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.ixvotix.core.ZAdContext;

/**
 * A loaded DFP interstitial, handed to native code.
 */
public class DfpInterstitial
{
    protected final ZAdContext              m_context;
    protected final PublisherInterstitialAd m_interstitialAd;

    public DfpInterstitial(ZAdContext context, PublisherInterstitialAd interstitialAd)
    {
        m_context = context;
        m_interstitialAd = interstitialAd;
    }
}
