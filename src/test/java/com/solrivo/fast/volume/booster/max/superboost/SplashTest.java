/*
 * Follows the launcher intent into Splash and checks its timeline on a paused clock. The window is
 * fullscreen, an interstitial loads at once, and the image, title and description appear in turn.
 * MainActivity opens after about 6.5 seconds. A second test checks that leaving early cancels that
 * hand-over.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private long start;

    @Test
    public void launcherStagesSplashThenOpensMain() throws Exception {
        // The application object must be AppAnaylatics, which the manifest makes the app's class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppAnaylatics);
        // Cleared first so the not-null check below proves Splash itself creates the interstitial.
        Utills.interstitialAd = null;
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        // Frames only when the clock is moved, so the animations do not move the clock themselves.
        ShadowChoreographer.setPaused(true);
        start = SystemClock.uptimeMillis();
        // The launcher class is resolved by name from the launch intent; the cast fails unless
        // that class is Splash.
        Splash splash = (Splash) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertNotNull(Utills.interstitialAd);
        View image = splash.findViewById(R.id.splashIV);
        View title = splash.findViewById(R.id.textView13);
        View description = splash.findViewById(R.id.textView15);

        // Each step is checked just before its time and just after it (setup itself takes a few ms).
        idleUntil(499);
        assertEquals(View.INVISIBLE, image.getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.Ads).getVisibility());
        // By 499 ms the posted load has run, so the interstitial is ready well before the
        // hand-over.
        assertTrue(Utills.interstitialAd.isLoaded());
        idleUntil(520);
        assertEquals(View.VISIBLE, image.getVisibility());
        idleUntil(1499);
        assertEquals(View.INVISIBLE, title.getVisibility());
        idleUntil(1520);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(View.INVISIBLE, description.getVisibility());
        // The description, still invisible at 1520 ms, is shown by 2020 ms.
        idleUntil(2020);
        assertEquals(View.VISIBLE, description.getVisibility());
        idleUntil(6499);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Nothing is started at 6499 ms, but MainActivity is by 6520 ms, so the hand-over falls
        // near 6500 ms and Splash finishes with it.
        idleUntil(6520);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void leavingSplashEarlyOpensNothing() {
        ShadowChoreographer.setPaused(true);
        start = SystemClock.uptimeMillis();
        ActivityController<Splash> controller =
                Robolectric.buildActivity(Splash.class).setup();
        idleUntil(1000);
        // Back at 1 s, then pause, stop and destroy; idling past 6520 ms afterwards must start
        // nothing, so the delayed hand-over is dropped once the screen is left.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        idleUntil(6520);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    private void idleUntil(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + millis - SystemClock.uptimeMillis()));
    }
}
