package com.ixvotix.core.regularbanner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixvotix.core.ZAdContext;
import com.zf3.core.ZLog;
import com.zf3.threads.ThreadManager;

import services.ServiceLocator;

/**
 * Subclasses share one shown/hidden flag. The flag is checked and changed on the caller's thread,
 * while adding and removing views happens in Runnables posted through runOnUiThread.
 */
public abstract class AndroidRegularBanner {

    /**
     * Main constructor must take main ZAdContext as argument
     * @param context the ad context
     */
    public AndroidRegularBanner(ZAdContext context) {
        m_context = context;
    }

    /**
     * Add given view to main app layout. Useful for added regular banner views.
     *
     * @param view the view to add.
     */
    protected void addView(View view) {
        ViewGroup layout = ServiceLocator.getInstance().get(RelativeLayout.class);
        if (layout == null) {
            ZLog.w("Ads", "Layout is not set.");
            return;
        }

        layout.addView(view);
    }


    /**
     * Only clears the flag so that a later showBanner is not ignored. No view is removed here.
     */
    protected void destroyBanner() {
        m_adIsShown = false;
    }

    /**
     * Get the layout params to use for a regular banner ad.
     *
     * @return wrap-content layout params aligned to the parent bottom
     * and centered horizontally.
     */
    protected RelativeLayout.LayoutParams getLayoutParams() {
        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        adParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // If a sibling anchor named in a rule is missing or gone, the banner aligns to the parent
        // instead.
        adParams.alignWithParent = true;

        return adParams;
    }

    protected Activity getMainActivity() {
        return ServiceLocator.getInstance().getActivity();
    }

    /**
     * Hide given banner view. Done on UI thread.
     *
     * @param view the banner view to hide.
     */
    protected void hideBanner(final View view) {
        // The flag flips before anything is posted, so repeated calls post at most one removal.
        // volatile makes the new value visible to other threads.
        if (!m_adIsShown) {
            return;
        }
        m_adIsShown = false;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null view still clears the flag; only the removal is skipped.
                if (view != null) {
                    removeView(view);
                }
            }
        });
    }

    /**
     * Native click callback. Invoked on the game thread.
     */
    protected abstract void nativeOnClick();

    /**
     * OnClick handler forwarding the click to the native side on the game thread.
     */
    protected void onClick() {
        // Click events reach nativeOnClick only on the game thread. If no thread manager is
        // available, the click is logged and lost.
        runOnGameThread(new Runnable() {

            @Override
            public void run() {
                nativeOnClick();
            }

        });
    }

    /**
     * Remove given view from main app layout. Useful for removing added regular banner views.
     *
     * @param view the view to remove.
     */
    protected void removeView(View view) {
        ViewGroup layout = ServiceLocator.getInstance().get(RelativeLayout.class);
        if (layout == null) {
            ZLog.w("Ads", "Layout is not set.");
            return;
        }

        layout.removeView(view);
    }

    /**
     * Run given runnable in Game thread
     *
     * @param runnable the runnable to run.
     */
    protected void runOnGameThread(Runnable runnable) {
        ThreadManager threadManager = ServiceLocator.getInstance().get(ThreadManager.class);
        if (threadManager == null) {
            ZLog.w("Ads", "Thread manager is not set.");
            return;
        }

        threadManager.runOnGameThread(runnable);
    }

    /**
     * Run given runnable on UI thread.
     *
     * @param runnable the runnable to run.
     */
    protected void runOnUiThread(Runnable runnable) {
        ThreadManager threadManager = ServiceLocator.getInstance().get(ThreadManager.class);
        if (threadManager == null) {
            ZLog.w("Ads", "Thread manager is not set.");
            return;
        }

        threadManager.runOnUIThread(runnable);
    }

    /**
     * Show given banner view. Done on UI thread.
     *
     * @param view the banner view to show.
     * @param postExecute a runnable to be executed on UI thread when banner has been added to layout successfully.
     */
    protected void showBanner(final View view, final Runnable postExecute) {
        // A second show while the flag is set does nothing. The flag is set even if the posted
        // Runnable later adds nothing.
        if (m_adIsShown) {
            return;
        }
        m_adIsShown = true;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (view != null) {
                    // addView returns quietly when no layout is registered, and postExecute still
                    // runs in that case. postExecute runs only for a non-null view.
                    addView(view);
                    if (postExecute != null) {
                        postExecute.run();
                    }
                }
            }
        });
    }

    /**
     * Show given banner view. Done on UI thread.
     *
     * @param view the banner view to show.
     */
    protected void showBanner(final View view) {
        showBanner(view, null);
    }

    /**
     * Main context object. Use to retrieve callbacks and such.
     */
    protected final ZAdContext m_context;

    /**
     * True if the ad is currently shown.
     */
    private volatile boolean m_adIsShown = false;
}
