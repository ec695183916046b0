/*
 * The start example, standing in for the native engine's part: launches GameActivity with
 * Robolectric, then calls each job's entry once with sample input and prints what comes back.
 * It asserts nothing. Run it with: mvn -B test -Dtest=GameStart
 */
package engine;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flurry.analytics.FlurryAgentWrapper;
import com.ixvotix.core.ZAdContext;
import com.ixvotix.core.adsource.AndroidAbstractInterstitialAdSource;
import com.ixvotix.core.regularbanner.AndroidRegularBanner;
import com.ixvotix.dfp.interstitial.DfpInterstitialProvider;
import com.zaldelix.ctr.AndroidUI;
import com.zf3.core.StartedGame;

import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import preferences.bridge.PreferencesManager;
import preferences.bridge.PreferencesWrapper;
import services.ServiceLocator;

/**
 * Runs one Robolectric test that walks seven printed steps over the app's bridges: service
 * locator, preferences, analytics, dialogs, a banner, an interstitial ad source and a DFP
 * provider. Before reading results it idles the main looper or hands the game or ad thread runner
 * to waitFor, then prints the log lines kept under each tag. The log is cleared after step 6, so
 * step 7 prints only new lines. SampleAdSource fires each of its callbacks once with fixed values.
 */
public class GameStart extends StartedGame {

    /** A banner as an ad network's code hands it in. */
    static class SampleBanner extends AndroidRegularBanner {
        SampleBanner(ZAdContext context) {
            super(context);
        }

        @Override
        protected void nativeOnClick() {
            System.out.println("   banner click reached nativeOnClick on " + Thread.currentThread().getName());
        }

        void showAndClick(View view) throws InterruptedException {
            showBanner(view);
            shadowOf(Looper.getMainLooper()).idle();
            RelativeLayout layout = ServiceLocator.getInstance().get(RelativeLayout.class);
            System.out.println("   shown: main layout holds " + layout.getChildCount() + " view(s)");
            onClick();
            waitFor(threadManager()::runOnGameThread);
            hideBanner(view);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("   hidden: main layout holds " + layout.getChildCount() + " view(s)");
        }
    }

    /** An interstitial ad source as an ad network's code hands it in. */
    static class SampleAdSource extends AndroidAbstractInterstitialAdSource {
        @Override public void cache() { onLoaded("sample"); }
        @Override public boolean isReady() { return true; }
        @Override public void show() { onWillBeShown(null); onWasPressed(null); onRewarded("coins", null); onWasClosed(true, null); }
        @Override public void cleanup() { onError("cleaned up", null); onLoadFailed("no fill"); }
    }

    private static void print(String tag) {
        for (String line : logged(tag)) {
            System.out.println("   " + tag + ": " + line);
        }
    }

    @Test
    public void start() throws InterruptedException {
        ServiceLocator locator = ServiceLocator.getInstance();
        System.out.println("1. Start: activity " + locator.getActivity().getClass().getSimpleName()
                + ", main layout " + locator.get(RelativeLayout.class).getClass().getSimpleName()
                + ", thread manager " + (threadManager() != null)
                + ", ad context " + (locator.get(ZAdContext.class) != null));

        PreferencesWrapper preferences = (PreferencesWrapper) PreferencesManager.getWrapper();
        preferences.setInt("bestScore", 1200, false);
        preferences.setString("player", "Alex", true);
        System.out.println("2. Preferences: bestScore=" + preferences.getInt("bestScore")
                + ", player=" + preferences.getString("player") + ", coins=" + preferences.getInt("coins", 10));

        System.out.println("3. Analytics:");
        FlurryAgentWrapper.getInstance().init(activity, "SAMPLE_API_KEY", true, "game", "1.0");
        controller.pause().stop();
        controller.start().resume();
        print("FlurryStandIn");

        AlertDialog alert = AndroidUI.buildAlert(activity, "Level complete", "Three stars!", "OK", null).show();
        ProgressDialog progress = AndroidUI.buildProgressDialog(activity, "Loading");
        progress.show();
        ViewGroup description = (ViewGroup) AndroidUI.descriptionView(activity, "Level 1", "Reach the goal", "Play", "Sound on", "Sound");
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < description.getChildCount(); i++) {
            texts.append(" [").append(((TextView) description.getChildAt(i)).getText()).append(']');
        }
        System.out.println("4. Alerts: alert '" + shadowOf(alert).getTitle() + "' / '" + shadowOf(alert).getMessage()
                + "' shown " + alert.isShowing() + "; progress 'Loading' shown " + progress.isShowing()
                + ", cancelable " + shadowOf(progress).isCancelable() + "; description" + texts);

        System.out.println("5. Banner:");
        new SampleBanner(locator.get(ZAdContext.class)).showAndClick(new View(activity));

        System.out.println("6. Interstitial ad source:");
        SampleAdSource adSource = new SampleAdSource();
        adSource.cache();
        adSource.show();
        adSource.cleanup();
        waitFor(threadManager()::runOnGameThread);
        print("Engine");
        ShadowLog.clear();

        System.out.println("7. DFP interstitial:");
        ZAdContext adContext = locator.get(ZAdContext.class);
        threadManager().runOnGameThread(() -> adContext.setTargetParameters(Map.of("level", "1-1")));
        DfpInterstitialProvider.create("/sample/interstitial", "/sample/interstitial-tablet").request();
        waitFor(adContext::runOnAdThread);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(threadManager()::runOnGameThread);
        print("AdsStandIn");
        print("Engine");

        controller.pause().stop().destroy();
        System.out.println("Destroyed: preferences wrapper " + PreferencesManager.getWrapper());
    }
}
