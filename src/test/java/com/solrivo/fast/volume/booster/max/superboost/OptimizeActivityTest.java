/*
 * Tests OptimizeActivity's timed entrance, its ad area and its three buttons. It also holds two
 * checks that SettingTest reuses for the same ad area and feedback mail. Timing runs on a paused
 * choreographer, with the clock moved only by idleUntil relative to start, so each animation step
 * is checked just before and just after its moment.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class OptimizeActivityTest {
    private long start;

    /**
     * Returns the first view found that shows the given text; it throws IndexOutOfBoundsException
     * when none does.
     */
    static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** The area is shown and filled with the ad once it loads, or gone when offline. */
    static void assertNativeArea(Activity activity, boolean online) {
        // Drains the looper first, because the native ad and the banner report their loads through
        // posted callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        View area = activity.findViewById(R.id.nativeContainerLay);
        if (!online) {
            // Offline, the whole container is hidden and the inner views are not checked.
            assertEquals(View.GONE, area.getVisibility());
            return;
        }
        assertEquals(View.VISIBLE, area.getVisibility());
        // Online, the placeholder is gone, the native container holds exactly one rendered ad
        // view, and the banner is visible.
        assertEquals(View.GONE, activity.findViewById(R.id.native_dummy_container).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_ad).getVisibility());
    }

    static void assertFeedbackMail(Activity activity) {
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The subject is the feedback title followed by device model and release in brackets; for
        // example, model M1 on release 13 gives title[M1-13].
        assertEquals(activity.getString(R.string.feedBackTil) + "[" + Build.MODEL + "-" + Build.VERSION.RELEASE + "]",
                mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void animatesShowsAdsAndButtonsWork() {
        // A paused choreographer draws frames only when the clock moves, so the animations cannot
        // advance time on their own.
        ShadowChoreographer.setPaused(true);
        start = SystemClock.uptimeMillis();
        OptimizeActivity activity = Robolectric.setupActivity(OptimizeActivity.class);
        View stars = activity.findViewById(R.id.starsImg);
        View snow = activity.findViewById(R.id.snowImg);

        // The stars turn visible at about 500 ms.
        idleUntil(499);
        assertEquals(View.INVISIBLE, stars.getVisibility());
        idleUntil(520);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertNull(snow.getAnimation());
        // The snow animation starts between 520 and 820 ms and is cleared between 1499 and 1520
        // ms.
        idleUntil(820);
        assertNotNull(snow.getAnimation());
        idleUntil(1499);
        assertNotNull(snow.getAnimation());
        idleUntil(1520);
        assertNull(snow.getAnimation());
        assertNativeArea(activity, true);

        button(activity, activity.getString(R.string.rate)).performClick();
        assertEquals(MainActivityTest.STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        button(activity, activity.getString(R.string.feedback)).performClick();
        assertFeedbackMail(activity);
        button(activity, activity.getString(R.string.close)).performClick();
        assertTrue(activity.isFinishing());

        // A fresh instance is needed because the first is already finishing after close; back
        // alone must finish it too.
        OptimizeActivity other = Robolectric.setupActivity(OptimizeActivity.class);
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }

    @Test
    public void nativeAreaGoneOffline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Utills.isNetworkConnected false, so both OptimizeActivity
        // and Setting hide the ad area.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertNativeArea(Robolectric.setupActivity(OptimizeActivity.class), false);
        assertNativeArea(Robolectric.setupActivity(Setting.class), false);
    }

    private void idleUntil(long millis) {
        // Idles for the gap between now and start plus millis, so targets are offsets from when
        // setup began and the few ms setup takes are absorbed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + millis - SystemClock.uptimeMillis()));
    }
}
