/*
 * Stand-in for the native game engine: implements the native callbacks of DfpInterstitialProvider
 * by logging each call, its argument and its thread under the tag "Engine".
 */
package engine;

import com.ixvotix.dfp.interstitial.DfpInterstitial;
import com.ixvotix.dfp.interstitial.DfpInterstitialProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(DfpInterstitialProvider.class)
public class ShadowDfpInterstitialProvider {

    @Implementation
    protected void notifyInterstitialRequestFailed() {
        ShadowAndroidAbstractInterstitialAdSource.log("notifyInterstitialRequestFailed()");
    }

    @Implementation
    protected void notifyInterstitialRequestSucceeded(DfpInterstitial newInterstitial) {
        ShadowAndroidAbstractInterstitialAdSource.log(
                "notifyInterstitialRequestSucceeded(" + newInterstitial.getClass().getSimpleName() + ")");
    }
}
