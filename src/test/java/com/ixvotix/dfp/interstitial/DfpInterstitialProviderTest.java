/*
 * Tests the request flow of DfpInterstitialProvider, which passes from the ad thread to the UI
 * thread and then reports to the game thread. Each test sets a level target parameter on the game
 * thread, starts a request, settles the three threads, and reads the AdsStandIn,
 * DfpInterstitialPrv and Engine logs to see what was loaded and what native code heard. The cases
 * cover a load with targeting and location, an empty unit id failing with its reason, a duplicate
 * request, a cancel at two points, and the choice of unit id by screen size.
 */
package com.ixvotix.dfp.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ixvotix.core.ZAdContext;
import com.zf3.core.StartedGame;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import services.ServiceLocator;

public class DfpInterstitialProviderTest extends StartedGame {

    private ZAdContext adContext;

    @Before
    public void setTargetParameters() {
        adContext = ServiceLocator.getInstance().get(ZAdContext.class);
        // This is posted, not run. Because the game thread runs posts in order, the value is set
        // before the request reads the target parameters there.
        threadManager().runOnGameThread(() -> adContext.setTargetParameters(Map.of("level", "3")));
    }

    /** Runs the request through the ad thread, the UI thread and the game thread. */
    private void settle() throws InterruptedException {
        // The order matters: each wait drains one thread, so any work that thread passes on is
        // already queued on the next.
        waitFor(adContext::runOnAdThread);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(threadManager()::runOnGameThread);
    }

    @Test
    public void requestLoadsWithTargetingAndLocationAndHandsOnTheAd() throws InterruptedException {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(52.5);
        location.setLongitude(13.4);
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // ZAdContext reads the network provider's last known location, so this fix should appear
        // in the load, starting with latitude 52.5.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);

        DfpInterstitialProvider.create("/unit", "/tablet-unit").request();
        settle();

        List<String> loads = logged("AdsStandIn");
        assertEquals(1, loads.size());
        // The check stops at the latitude, so the formatting of the longitude and the rest of the
        // Location text do not matter. The default, non-large screen selects /unit.
        assertTrue(loads.get(0), loads.get(0).startsWith("loadAd unitId=/unit targeting={level=3} location=Location[network 52.5"));
        assertEquals(List.of("notifyInterstitialRequestSucceeded(DfpInterstitial) on GameThread"), logged("Engine"));
    }

    @Test
    public void emptyUnitIdFailsWithItsReason() throws InterruptedException {
        // An empty unit id still gets a load attempt, logged with location=null because no
        // permission is granted here. It fails with code 1, which DfpUtils turns into Invalid
        // request.
        DfpInterstitialProvider.create("", "").request();
        settle();

        assertTrue(logged("AdsStandIn").get(0).endsWith("location=null"));
        assertTrue(logged("DfpInterstitialPrv").contains("----> errorReason: Invalid request"));
        assertEquals(List.of("notifyInterstitialRequestFailed() on GameThread"), logged("Engine"));
    }

    @Test
    public void secondRequestWhileActiveIsDropped() throws InterruptedException {
        DfpInterstitialProvider provider = DfpInterstitialProvider.create("/unit", "/tablet-unit");
        provider.request();
        // This second call comes while the first request is still active, so only one load is
        // logged and native code hears one success.
        provider.request();
        settle();

        assertEquals(1, logged("AdsStandIn").size());
        assertEquals(List.of("notifyInterstitialRequestSucceeded(DfpInterstitial) on GameThread"), logged("Engine"));
    }

    @Test
    public void cancelOfActiveRequestReportsFailure() throws InterruptedException {
        DfpInterstitialProvider provider = DfpInterstitialProvider.create("/unit", "/tablet-unit");
        provider.request();
        // Waiting on the ad thread lets the request pass its ad-thread step first, so the cancel
        // hits an active request.
        waitFor(adContext::runOnAdThread);
        provider.cancel();
        settle();

        assertEquals(List.of("notifyInterstitialRequestFailed() on GameThread"), logged("Engine"));
    }

    @Test
    public void cancelWhileTargetParametersAreReadReportsFailure() throws InterruptedException {
        DfpInterstitialProvider provider = DfpInterstitialProvider.create("/unit", "/tablet-unit");
        CountDownLatch cancelled = new CountDownLatch(1);
        // This runs on the game thread, so the request's read of the target parameters is queued
        // behind this very runnable.
        threadManager().runOnGameThread(() -> {
            provider.request();
            // The ad thread asks this thread for the target parameters and waits for them.
            while (shadowOf(Looper.myLooper()).isIdle()) {
                Thread.yield();
            }
            provider.cancel();
            cancelled.countDown();
        });
        // The test fails after five seconds instead of hanging if the read task never arrives.
        assertTrue(cancelled.await(5, TimeUnit.SECONDS));
        settle();

        assertEquals(List.of("notifyInterstitialRequestFailed() on GameThread"), logged("Engine"));
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletGetsTheTabletUnitId() {
        // The large qualifier makes isTablet true, so the second id is chosen. m_unitId can be
        // read directly because the test is in the provider's package.
        assertEquals("/tablet-unit", DfpInterstitialProvider.create("/unit", "/tablet-unit").m_unitId);
    }
}
