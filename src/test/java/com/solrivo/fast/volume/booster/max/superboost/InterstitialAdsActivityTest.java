/*
 * Checks InterstitialAdsActivity against the shared interstitial kept in Utills. Given the return
 * extra, it shows the loaded ad. When the ad reports closed through the main looper, it opens the
 * next screen and finishes. Without extras it stays open. Before each test a fresh interstitial is
 * loaded and the looper drained, so every test starts with isLoaded true.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsActivityTest {

    @Before
    public void loadSharedInterstitial() {
        Utills.forInterstitialshow(RuntimeEnvironment.getApplication());
        // The interstitial's load is posted to the main looper, so only this idle sets isLoaded
        // before any activity is built.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void boostWithLoadedAdGoesThroughInterstitialToOptimize() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.boostandRestore();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(InterstitialAdsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra(Utills.SaveStateOfReturnActivity, 0));
        assertTrue(main.isFinishing());

        InterstitialAdsActivity ads = Robolectric.buildActivity(InterstitialAdsActivity.class, open).setup().get();
        // False right after setup means the activity has already called show, which clears the
        // loaded flag. The close callback stays queued until the idle below runs it, and only then
        // is OptimizeActivity started.
        assertFalse(Utills.interstitialAd.isLoaded());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(OptimizeActivity.class.getName(),
                shadowOf(ads).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ads.isFinishing());
    }

    @Test
    public void withoutExtrasStaysOpen() {
        InterstitialAdsActivity ads = Robolectric.setupActivity(InterstitialAdsActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Utills.interstitialAd.isLoaded());
        // With no extras the ad is neither shown nor followed by a hand-over, so the flag stays
        // set and nothing is started.
        assertNull(shadowOf(ads).getNextStartedActivity());
        assertFalse(ads.isFinishing());
    }
}
