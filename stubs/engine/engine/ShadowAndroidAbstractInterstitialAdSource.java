/*
 * Stand-in for the native game engine: implements the native callbacks of
 * AndroidAbstractInterstitialAdSource by logging each call, its arguments and its thread under the
 * tag "Engine".
 */
package engine;

import android.util.Log;

import com.ixvotix.core.adsource.AndroidAbstractInterstitialAdSource;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(AndroidAbstractInterstitialAdSource.class)
public class ShadowAndroidAbstractInterstitialAdSource {

    static void log(String call) {
        Log.i("Engine", call + " on " + Thread.currentThread().getName());
    }

    @Implementation
    protected void onWasClosedNative(boolean rewarded, Object opaqueObject) {
        log("onWasClosedNative(" + rewarded + ", " + opaqueObject + ")");
    }

    @Implementation
    protected void onWasPressedNative(Object opaqueObject) {
        log("onWasPressedNative(" + opaqueObject + ")");
    }

    @Implementation
    protected void onErrorNative(String reason, Object opaqueObject) {
        log("onErrorNative(" + reason + ", " + opaqueObject + ")");
    }

    @Implementation
    protected void onWillBeShownNative(Object opaqueObject) {
        log("onWillBeShownNative(" + opaqueObject + ")");
    }

    @Implementation
    protected void onLoadedNative(Object opaqueObject) {
        log("onLoadedNative(" + opaqueObject + ")");
    }

    @Implementation
    protected void onLoadFailedNative(String reason) {
        log("onLoadFailedNative(" + reason + ")");
    }

    @Implementation
    protected void onRewardedNative(Object reason, Object opaqueObject) {
        log("onRewardedNative(" + reason + ", " + opaqueObject + ")");
    }
}
