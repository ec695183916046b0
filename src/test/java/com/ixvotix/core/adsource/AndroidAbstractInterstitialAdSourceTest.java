/*
 * Tests that an interstitial ad source passes each of its seven events to the matching native
 * callback on the game thread, in call order and with the arguments unchanged. It also tests that,
 * without a registered ThreadManager, an event is logged under AndroidAdSource and never reaches
 * native code.
 */
package com.ixvotix.core.adsource;

import static org.junit.Assert.assertEquals;

import com.zf3.core.StartedGame;
import com.zf3.threads.ThreadManager;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import services.ServiceLocator;

public class AndroidAbstractInterstitialAdSourceTest extends StartedGame {

    /** What an ad network's code hands in. */
    static class AdSource extends AndroidAbstractInterstitialAdSource {
        /**
         * These overrides are empty because the test only drives the event methods, never loading
         * or showing.
         */
        @Override public void cache() { }
        @Override public boolean isReady() { return true; }
        @Override public void show() { }
        @Override public void cleanup() { }
    }

    @Test
    public void eachEventReachesItsNativeCallbackOnTheGameThread() throws InterruptedException {
        AdSource source = new AdSource();
        source.onWasClosed(true, "a");
        source.onWasPressed("b");
        source.onError("broken", "c");
        source.onWillBeShown("d");
        // A null argument arrives at native code as is and is logged as the text null.
        source.onLoaded(null);
        source.onLoadFailed("no fill");
        source.onRewarded("coins", "e");
        // Posting a latch after the seven events waits for all of them, because the game thread
        // runs its posts in order.
        waitFor(threadManager()::runOnGameThread);

        assertEquals(Arrays.asList(
                "onWasClosedNative(true, a) on GameThread",
                "onWasPressedNative(b) on GameThread",
                "onErrorNative(broken, c) on GameThread",
                "onWillBeShownNative(d) on GameThread",
                "onLoadedNative(null) on GameThread",
                "onLoadFailedNative(no fill) on GameThread",
                "onRewardedNative(coins, e) on GameThread"), logged("Engine"));
    }

    @Test
    public void eventWithoutThreadManagerIsDroppedAndLogged() {
        // Removes the ThreadManager that GameActivity registered; put with null deletes the entry.
        ServiceLocator.getInstance().put(ThreadManager.class, null);

        new AdSource().onLoaded("x");

        assertEquals(List.of("Thread manager is absent! Can't send callbacks."), logged("AndroidAdSource"));
        assertEquals(List.of(), logged("Engine"));
    }
}
