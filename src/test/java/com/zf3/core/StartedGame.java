/*
 * A base class that gives each Robolectric test a GameActivity that has been freshly created,
 * started and resumed. Helpers read the registered ThreadManager, drain a looper thread, and
 * collect ShadowLog messages by tag.
 */
package com.zf3.core;

import static org.junit.Assert.assertTrue;

import com.zf3.threads.ThreadManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import services.ServiceLocator;

/** Each test runs in a launched GameActivity, destroyed afterwards. */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedGame {

    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    @Before
    public void launchGame() {
        // setup runs create, start, postCreate, resume and visible, so the registrations from
        // onCreate are in place before each test.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void destroyGame() {
        // Tests that destroy the activity themselves would otherwise see it destroyed twice.
        if (!activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
    }

    protected static ThreadManager threadManager() {
        return ServiceLocator.getInstance().get(ThreadManager.class);
    }

    /** Returns once the given thread has run all that was posted to it before. */
    protected static void waitFor(Consumer<Runnable> thread) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // Accepts any post-style method, e.g. threadManager()::runOnGameThread or
        // adContext::runOnAdThread. Work those runnables pass on to other threads is not awaited.
        thread.accept(done::countDown);
        // Fails after five seconds instead of hanging when the thread is blocked.
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    protected static List<String> logged(String tag) {
        // The list holds everything logged under the tag since the last ShadowLog.clear.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
