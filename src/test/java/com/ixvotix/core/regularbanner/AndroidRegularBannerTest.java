/*
 * Checks that a banner adds its view to the shared main layout on the UI thread, anchored at the
 * bottom centre, removes it again, and reports clicks to native code on the game thread. Show and
 * hide are posted to the main looper, so the layout changes only after that looper is idled.
 */
package com.ixvotix.core.regularbanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixvotix.core.ZAdContext;
import com.zf3.core.StartedGame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import services.ServiceLocator;

public class AndroidRegularBannerTest extends StartedGame {

    /** What an ad network's code hands in. */
    static class Banner extends AndroidRegularBanner {
        /**
         * Records the thread that runs each click, so the test can check that nativeOnClick runs
         * on GameThread.
         */
        final List<String> clickThreads = new ArrayList<>();

        Banner(ZAdContext context) {
            super(context);
        }

        @Override
        protected void nativeOnClick() {
            clickThreads.add(Thread.currentThread().getName());
        }
    }

    @Test
    public void showsAtBottomCentreHidesAndForwardsClicks() throws InterruptedException {
        Banner banner = new Banner(ServiceLocator.getInstance().get(ZAdContext.class));
        RelativeLayout layout = ServiceLocator.getInstance().get(RelativeLayout.class);
        View view = new View(activity);
        // The view takes the banner's layout params, whose rules are checked after the show.
        view.setLayoutParams(banner.getLayoutParams());

        banner.showBanner(view);
        // A second show while a banner is shown leaves only the first view in the layout, as the
        // count of 1 and the assertSame below confirm.
        banner.showBanner(new View(activity));
        // Nothing has been added before the main looper runs, which shows that the add is posted
        // rather than done inline.
        assertEquals(0, layout.getChildCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, layout.getChildCount());
        assertSame(view, layout.getChildAt(0));
        int[] rules = ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.CENTER_HORIZONTAL]);

        banner.hideBanner(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, layout.getChildCount());

        banner.onClick();
        waitFor(threadManager()::runOnGameThread);
        assertEquals(List.of("GameThread"), banner.clickThreads);
    }
}
