package com.ixvotix.core.adsource;

import com.zf3.core.ZLog;
import com.zf3.threads.ThreadManager;

import services.ServiceLocator;

/**
 * Subclasses report ad events through the protected on* methods. Each event is wrapped in a
 * Runnable and handed to runOnGameThread, so the native methods run there rather than on the
 * caller's thread.
 */
public abstract class AndroidAbstractInterstitialAdSource {

    /**
     * Name tag. Used to log issues occured in ad source
     */
    private static final String TAG = "AndroidAdSource";

    public AndroidAbstractInterstitialAdSource() {
    }

    /**
     * When ServiceLocator.getInstance().get(ThreadManager.class) yields null, the event is logged
     * and dropped. It is not queued or retried, so a native side started later never sees it.
     */
    private void sendCallback(Runnable callback) {
        ThreadManager threadManager = ServiceLocator.getInstance().get(ThreadManager.class);
        if(threadManager == null) {
            ZLog.w(TAG, "Thread manager is absent! Can't send callbacks.");
            return;
        }

        threadManager.runOnGameThread(callback);
    }

    // Common callbacks

    /**
     * Ad was closed.
     *
     * @param rewarded True if player must get reward.
     * @param opaqueObject Additional object (may be null). May by used to pass some extra info.
     */
    protected void onWasClosed(final boolean rewarded, final Object opaqueObject) {
        // The arguments are final so the anonymous Runnable can capture them. Their values are
        // fixed at the time of this call, though the native call happens later.
        sendCallback(new Runnable() {
            public void run() {
                onWasClosedNative(rewarded, opaqueObject);
            }
        });
    }

    /**
     * Ad was pressed.
     *
     * @param opaqueObject Additional object (may be null). May by used to pass some extra info.
     */
    protected void onWasPressed(final Object opaqueObject) {
        sendCallback(new Runnable() {
            public void run() {
                onWasPressedNative(opaqueObject);
            }
        });
    }


    /**
     * Same pattern as the other callbacks: reason and opaqueObject are passed through unchanged,
     * and either may be null.
     */
    protected void onError(final String reason, final Object opaqueObject) {
        sendCallback(new Runnable() {
            public void run() {
                onErrorNative(reason, opaqueObject);
            }
        });
    }


    /**
     * Ad will be shown.
     *
     * @param opaqueObject Additional object (may be null). May by used to pass some extra info.
     */
    protected void onWillBeShown(final Object opaqueObject) {
        sendCallback(new Runnable() {
            public void run() {
                onWillBeShownNative(opaqueObject);
            }
        });
    }

    /**
     * Ad was loaded.
     *
     * @param opaqueObject Additional object (may be null).
     */
    protected void onLoaded(final Object opaqueObject) {
        sendCallback(new Runnable() {
            public void run() {
                onLoadedNative(opaqueObject);
            }
        });
    }

    /**
     * Ad load failed.
     *
     * @param reason the error reason.
     */
    protected void onLoadFailed(final String reason) {
        sendCallback(new Runnable() {
            public void run() {
                onLoadFailedNative(reason);
            }
        });
    }

    /**
     * Time to reward
     *
     * @param rewardName Additional info
     * @param opaqueObject Additional object (may be null). May by used to pass some extra info.
     */
    protected void onRewarded(final Object rewardName, final Object opaqueObject) {
        // rewardName is typed Object rather than String. The native counterpart receives it as its
        // first argument, named reason.
        sendCallback(new Runnable() {
            public void run() {
                onRewardedNative(rewardName, opaqueObject);
            }
        });
    }

    // Native callbacks

    /**
     * @param rewarded     True if player must get reward.
     * @param opaqueObject Additional object (may be null). May by used to pass some extra info.
     * @see #onWasClosed(boolean, Object)
     */
    native private void onWasClosedNative(boolean rewarded, Object opaqueObject);

    /**
     * @param opaqueObject Additional object (may be null). May by used to pass some extra info.
     * @see #onWasPressed(Object)
     */
    native private void onWasPressedNative(Object opaqueObject);

    /**
     * @param reason       the error reason.
     * @param opaqueObject Additional object (may be null).
     * @see #onError(String, Object)
     */
    native private void onErrorNative(String reason, Object opaqueObject);

    /**
     * @param opaqueObject Additional object (may be null). May by used to pass some extra info.
     * @see #onWillBeShown(Object)
     */
    native private void onWillBeShownNative(Object opaqueObject);

    /**
     * @param opaqueObject Additional object (may be null). May by used to pass some extra info.
     * @see #onLoaded(Object)
     */
    native private void onLoadedNative(Object opaqueObject);

    /**
     * @param reason Additional info
     * @see #onLoadFailed(String)
     */
    native private void onLoadFailedNative(String reason);

    /**
     * @param reason Additional info
     * @param opaqueObject Additional object (may be null). May by used to pass some extra info.
     * @see #onRewarded(Object, Object)
     */
    native private void onRewardedNative(Object reason, Object opaqueObject);

    /**
     * Caching ad (to show later)
     */
    public abstract void cache();

    /**
     * is ready
     */
    public abstract boolean isReady();

    /**
     * show cached ad
     */
    public abstract void show();

    /**
     * Resource deallocation
     */
    public abstract void cleanup();
}
