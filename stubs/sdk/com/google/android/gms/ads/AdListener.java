/*
 * Stand-in for Google Mobile Ads' AdListener, which no reachable registry serves: the callbacks
 * that this project overrides, doing nothing by default.
 */
package com.google.android.gms.ads;

public abstract class AdListener
{
    public void onAdClosed()
    {
    }

    public void onAdFailedToLoad(int errorCode)
    {
    }

    public void onAdLeftApplication()
    {
    }

    public void onAdOpened()
    {
    }

    public void onAdLoaded()
    {
    }
}
