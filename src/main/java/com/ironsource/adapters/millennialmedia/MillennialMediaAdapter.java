/*
 * Adapts the MMSDK interstitial API to the adapter base class b_2; the rewarded-video methods are
 * empty, and only interstitials are loaded and shown. initInterstitial does its setup on the UI
 * thread: it sets the SDK log level, initializes MMSDK with the application, and passes any stored
 * age and gender and the configured site id. It then calls the listener given through
 * setInterstitialListener. loadInterstitial creates an InterstitialAd for the configured placement
 * and loads it in the last stored activity. mmAdListener passes the SDK's load, show, close and
 * click events back to that listener. Age and gender reach the SDK only if they are set before
 * initInterstitial runs.
 */
package com.ironsource.adapters.millennialmedia;

import android.app.Activity;

import com.ironsource.b.a.a_2;
import com.ironsource.b.b_2;
import com.ironsource.b.d.c_2;
import com.ironsource.b.d.d_2;
import com.ironsource.b.f.aa;
import com.ironsource.b.f.o;
import com.ironsource.b.g_2;
import com.millennialmedia.AppInfo;
import com.millennialmedia.InterstitialAd;
import com.millennialmedia.MMException;
import com.millennialmedia.MMLog;
import com.millennialmedia.MMSDK;
import com.millennialmedia.UserData;

public class MillennialMediaAdapter extends b_2 {

    // Adapter version
    private static final String VERSION = "3.2.0";

    // General Data
    private MillennialMediaConfig mAdapterConfig;

    // User Data
    private UserData.Gender mGender = null;
    /**
     * -1 means no age was given; only other values are copied into UserData during
     * initInterstitial.
     */
    private int mAge = -1;

    // Listeners
    private o mInterstitialManager;

    // Instance
    private Activity mActivity;
    /**
     * Replaced on each loadInterstitial and set to null when a load fails;
     * showInterstitial(String) and isInterstitialReady read it.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Private, so instances come only from startAdapter; each adapter gets its own config object.
     */
    private MillennialMediaAdapter(String providerName,String providerSettings) {
        super(providerName, providerSettings);
        mAdapterConfig = new MillennialMediaConfig();
    }

    /**
     * Builds a new adapter on every call; nothing is cached or shared between calls.
     */
    public static MillennialMediaAdapter startAdapter(String providerName,String providerSettings) {
        return new MillennialMediaAdapter(providerName, providerSettings);
    }

    @Override
    protected a_2 getConfig() {
        return mAdapterConfig;
    }

    @Override
    public int getMaxAdsPerSession(g_2.a_2 adType) {
        // Any ad type not listed in the switch leaves the result at 0.
        int maxNumOfAds = 0;
        switch (adType) {
            case REWARDED_VIDEO:
                maxNumOfAds = mAdapterConfig.getMaxRewardedVideosPerSession();
                break;
            case INTERSTITIAL:
                maxNumOfAds = mAdapterConfig.getMaxInterstitialsPerSession();
                break;
            case BANNER:
                maxNumOfAds = mAdapterConfig.getMaxBannersPerSession();
                break;
        }
        return maxNumOfAds;
    }

    @Override
    public int getMaxRVAdsPerIteration() {
        // Always 0, in line with the empty rewarded-video methods.
        return 0;
    }

    @Override
    public int getMaxISAdsPerIteration() {
        return mAdapterConfig.getMaxISAdsPerIteration();
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    @Override
    public String getCoreSDKVersion() {
        return "6.3.1-4006cb2";
    }
    
    /**
     * RewardedVideo API
     */
    @Override
    public void initRewardedVideo(Activity activity, String appKey, String userId) {
    }

    @Override
    public void showRewardedVideo() {
    }

    @Override
    public boolean isRewardedVideoAvailable() {
        return false;
    }

    @Override
    public void showRewardedVideo(String userId) {
    }


    @Override
    public void setRewardedVideoListener(aa rewardedVideoListener) {
    }

    
    /**
     * InterstitialAd API
     */
    @Override
    public void setInterstitialListener(o interstitialListener) {
        // The listener receives every outcome below; until it is set, the null checks drop every
        // outcome without notice.
        this.mInterstitialManager = interstitialListener;
    }

    @Override
    public void initInterstitial(final Activity activity, String appKey, String userId) {
        // Setup is posted to the activity's UI thread, so this method returns before MMSDK is
        // initialized and the listener is later called from that thread.
        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                try{
                    // The activity is stored before anything that can throw, so loadInterstitial
                    // has an activity even when setup fails with MMException.
                    mActivity = activity;
                    boolean isDebugEnabled = false;
                    try{
                        isDebugEnabled = isAdaptersDebugEnabled();
                    }
                    catch (NoSuchMethodError e) {
                        // method is not implemented. Ignore exception and continue with isDebugEnabled=false
                    }

                    if (isDebugEnabled){
                        // set log level (should be disabled for production)
                        MMLog.setLogLevel(2);
                    }else{
                        MMLog.setLogLevel(5);
                    }
                    // MMSDK is initialized with the Application, not the activity; an MMException
                    // from any step in this block goes to the catch below.
                    MMSDK.initialize(activity.getApplication());

                    // Create user profile
                    UserData userProfile = new UserData();

                    // Set User age
                    if (mAge != -1) {
                        // Age and gender are read only here, so setAge or setGender calls made
                        // after initInterstitial do not reach the SDK.
                        userProfile.setAge(mAge);
                    }

                    // Set User gender
                    if (mGender != null) {
                        userProfile.setGender(mGender);
                    }

                    // pass user profile to the SDK
                    MMSDK.setUserData(userProfile);

                    AppInfo appInfo = new AppInfo();
                    // The site id comes from the adapter config and is passed to the SDK through
                    // AppInfo.
                    appInfo.setSiteId(mAdapterConfig.getSiteId());
                    MMSDK.setAppInfo(appInfo);
                    if (mInterstitialManager != null) {
                        mInterstitialManager.f(MillennialMediaAdapter.this);
                    }
                }
                catch (MMException e) {
                    if (mInterstitialManager != null) {
                        mInterstitialManager.f(MillennialMediaAdapter.this);
                    }
                    e.printStackTrace();
                }
            }
        });
        
    }

    @Override
    public void loadInterstitial() {
        // Load ad via Adapter
        try {
            // Each load creates a fresh ad for the configured placement, so any ad loaded earlier
            // is no longer reachable from isInterstitialReady.
            mInterstitialAd = InterstitialAd.createInstance(mAdapterConfig.getPlacementId());
            mInterstitialAd.setListener(mmAdListener);
            // load runs only once initInterstitial or onResume has stored an activity; otherwise
            // nothing loads and no callback follows.
            if (mInterstitialAd != null && mActivity != null) {
                mInterstitialAd.load(mActivity, null);
            }
        } catch (MMException e) {
            if (mInterstitialManager != null) {
                // An MMException from creating or loading the ad is reported as a load failure
                // that names the provider.
                com.ironsource.b.d.b_2 error = com.ironsource.b.h.b_2.i("Interstitial Load Failed " + this.getProviderName());
                mInterstitialManager.b(error, this);
            }
            e.printStackTrace();
        }
    }

    @Override
    public void showInterstitial() {
        
    }

    @Override
    public void showInterstitial(String placementId) {
        // Showing needs an ad that is loaded and ready; otherwise the listener gets the same
        // show-failure error used when show throws.
        if (mInterstitialAd != null && mInterstitialAd.isReady()) {
            try {
                // The ad shows in the last activity stored by initInterstitial or onResume.
                mInterstitialAd.show(mActivity);
            } catch (MMException e) {
                if (mInterstitialManager != null) {
                    mInterstitialManager.c(com.ironsource.b.h.b_2.c("Interstitial"), this);
                }
                e.printStackTrace();
            }
        } else {
            if (mInterstitialManager != null) {
                mInterstitialManager.c(com.ironsource.b.h.b_2.c("Interstitial"), this);
            }
        }
    }

    @Override
    public boolean isInterstitialReady() {
        return mInterstitialAd != null && mInterstitialAd.isReady();
    }

    @Override
    public void onResume(Activity activity) {
        // Keeps the current activity so later loads and shows use it.
        this.mActivity = activity;
    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void setAge(int age) {
        mAge = age;
    }

    @Override
    public void setGender(String gender) {
        // Only the exact strings "female" and "male" are recognised, so "Female" maps to UNKNOWN;
        // a null string makes the switch throw NullPointerException.
        switch (gender) {
            case "female":
                mGender = UserData.Gender.FEMALE;
                break;
            case "male":
                mGender = UserData.Gender.MALE;
                break;
            default:
                mGender = UserData.Gender.UNKNOWN;
                break;
        }
    }

    @Override
    public void setMediationSegment(String segment) {

    }


    /**
     * Turns the SDK's numeric error code into text for the load-failure message. For example, 202
     * gives "The ad was not loaded", and any code outside 201 to 203 gives "Unknown error".
     */
    private String getMMErrorCodeToString(int errorCode) {
        switch (errorCode) {
            case 201:
                return "The ad has expired";
            case 202:
                return "The ad was not loaded";
            case 203:
                return "The ad was already loaded";
            default:
                return "Unknown error";
        }
    }

    /**
     * Attached to each InterstitialAd that loadInterstitial creates. Each callback logs its event
     * through d_2, and all but the last two also pass the event to the listener when one is set.
     */
    private InterstitialAd.InterstitialListener mmAdListener = new InterstitialAd.InterstitialListener() {
        @Override
        public void onLoaded(InterstitialAd interstitialAd) {
            d_2.c().a(c_2.b_2.INTERNAL, "onAdLoaded", 1);
            // The load timer is stopped both here on success and in onLoadFailed.
            cancelISLoadTimer();
            if (mInterstitialManager != null) {
                mInterstitialManager.g(MillennialMediaAdapter.this);
            }
        }

        @Override
        public void onLoadFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            d_2.c().a(c_2.b_2.INTERNAL, "onAdFailedToLoad", 1);
            cancelISLoadTimer();
            // Dropping the failed ad makes isInterstitialReady return false and makes
            // showInterstitial report a show failure.
            mInterstitialAd = null;
            if (mInterstitialManager != null) {
                // For example, code 201 yields "The ad has expired ( 201 )", which is appended
                // after the provider name.
                String errorText = MillennialMediaAdapter.this.getMMErrorCodeToString(interstitialErrorStatus.getErrorCode()) + " ( " + interstitialErrorStatus.getErrorCode() + " )";
                com.ironsource.b.d.b_2 error = com.ironsource.b.h.b_2.i("Interstitial Load Fail, " + getProviderName() + " - " + errorText);
                mInterstitialManager.b(error, MillennialMediaAdapter.this);
            }

        }

        @Override
        public void onShown(InterstitialAd interstitialAd) {
            d_2.c().a(c_2.b_2.INTERNAL, "onShown", 1);
            if (mInterstitialManager != null) {
                // A shown ad is reported to the listener with two calls, in this order.
                mInterstitialManager.h(MillennialMediaAdapter.this);
                mInterstitialManager.j(MillennialMediaAdapter.this);
            }
        }

        @Override
        public void onShowFailed(InterstitialAd interstitialAd, InterstitialAd.InterstitialErrorStatus interstitialErrorStatus) {
            d_2.c().a(c_2.b_2.INTERNAL, "onShowFailed", 1);
            if (mInterstitialManager != null) {
                mInterstitialManager.c(com.ironsource.b.h.b_2.c("Interstitial"), MillennialMediaAdapter.this);
            }
        }

        @Override
        public void onClosed(InterstitialAd interstitialAd) {
            d_2.c().a(c_2.b_2.INTERNAL, "onAdClosed", 1);
            if (mInterstitialManager != null) {
                mInterstitialManager.i(MillennialMediaAdapter.this);
            }
        }

        @Override
        public void onClicked(InterstitialAd interstitialAd) {
            d_2.c().a(c_2.b_2.INTERNAL, "onClicked", 1);
            if (mInterstitialManager != null) {
                mInterstitialManager.k(MillennialMediaAdapter.this);
            }
        }

        @Override
        public void onAdLeftApplication(InterstitialAd interstitialAd) {
            d_2.c().a(c_2.b_2.INTERNAL, "onAdLeftApplication", 1);

        }

        @Override
        public void onExpired(InterstitialAd interstitialAd) {
            // Expiry is only logged; mInterstitialAd is kept, and readiness then depends on the
            // SDK's isReady.
            d_2.c().a(c_2.b_2.INTERNAL, "onExpired", 1);
        }
    };
}
