/*
 * Drives MainActivity against the shadow AudioManager. It checks that the six stream volumes show
 * on their bars and labels, and that moving a bar writes its stream. It also covers the ringer
 * icon and the rules that lift a silent ringer, the thumb swap on touch, and the timed boost that
 * saves the old volumes and maximizes every stream. The exit and done dialogs and the ongoing
 * boost notification are checked last. Volumes are set before each activity is set up, so the
 * screen starts from known values.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Package-private so OptimizeActivityTest and SettingTest can expect the same rating target.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.solrivo.fast.volume.booster.max.superboost";
    private static final String DEVELOPER = "https://play.google.com/store/apps/developer?id=Example+Studio";
    /**
     * STREAMS, BARS and LABELS are paired by index, so entry i of each must name the same stream;
     * setVolumes and the loops rely on that order.
     */
    private static final int[] STREAMS = {AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_MUSIC,
            AudioManager.STREAM_ALARM, AudioManager.STREAM_RING, AudioManager.STREAM_SYSTEM,
            AudioManager.STREAM_VOICE_CALL};
    private static final int[] BARS = {R.id.notificatseekBar, R.id.musicseekBar, R.id.alarmseekBar,
            R.id.ringerseekBar, R.id.systemseekBar, R.id.voiceseekBar};
    private static final int[] LABELS = {R.id.textView12, R.id.textView13, R.id.textView14,
            R.id.textView15, R.id.textView16, R.id.textView17};

    private AudioManager audio;

    @Before
    public void setUp() {
        // Clearing the static field means no test sees an ad that an earlier test left behind, so
        // the boost goes straight on instead of through the interstitial screen.
        Utills.interstitialAd = null;
        audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Takes one volume per STREAMS entry, in the same order; fewer than six values throws
     * ArrayIndexOutOfBoundsException. Flags 0 asks for no volume UI.
     */
    private void setVolumes(int... volumes) {
        for (int i = 0; i < STREAMS.length; i++) {
            audio.setStreamVolume(STREAMS[i], volumes[i], 0);
        }
    }

    /**
     * Maps a drawable back to the resource it was created from, so icons and thumbs can be
     * compared by resource id.
     */
    private static int drawableId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Pops the next started intent and names it by target class for an explicit intent, or by data
     * URI for a link. Screen changes and store links are thus both checked as one string.
     */
    private static String started(MainActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void showsEachStreamOnItsBarAndLabel() {
        // Ringer is 0 here, which is the case the icon check at the end depends on: a silent
        // ringer shows the vibration drawable.
        setVolumes(2, 3, 4, 0, 5, 1);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        for (int i = 0; i < STREAMS.length; i++) {
            int max = audio.getStreamMaxVolume(STREAMS[i]);
            SeekBar bar = activity.findViewById(BARS[i]);
            assertEquals(max, bar.getMax());
            assertEquals(audio.getStreamVolume(STREAMS[i]), bar.getProgress());
            // Each label reads current volume, a slash, then the stream maximum; for example,
            // volume 3 with a maximum of 7 reads "3/7".
            assertEquals(audio.getStreamVolume(STREAMS[i]) + "/" + max,
                    ((TextView) activity.findViewById(LABELS[i])).getText().toString());
        }
        assertEquals(R.drawable.vibration, drawableId(activity.findViewById(R.id.imageView5).getBackground()));
    }

    @Test
    public void movingABarWritesItsStreamAndLabel() {
        setVolumes(2, 3, 4, 1, 5, 1);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        ((SeekBar) activity.findViewById(R.id.musicseekBar)).setProgress(6);

        // setProgress alone fires the bar's change listener, which writes both the stream and the
        // label, so no looper idle is needed before checking.
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("6/" + audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC),
                ((TextView) activity.findViewById(R.id.textView13)).getText().toString());
    }

    @Test
    public void ringerIconAndSilentRingerLift() {
        setVolumes(0, 3, 4, 0, 0, 1);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SeekBar ringer = activity.findViewById(R.id.ringerseekBar);

        ringer.setProgress(2);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_RING));
        // Any ringer volume above 0 swaps the icon to sound; going back to 0 restores vibration.
        assertEquals(R.drawable.sound, drawableId(activity.findViewById(R.id.imageView5).getBackground()));
        ringer.setProgress(0);
        assertEquals(R.drawable.vibration, drawableId(activity.findViewById(R.id.imageView5).getBackground()));

        ((SeekBar) activity.findViewById(R.id.notificatseekBar)).setProgress(3);
        // Raising notification while the ringer is silent also lifts the ringer to 1, moving its
        // bar and turning its icon back to sound.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(1, ringer.getProgress());
        assertEquals(R.drawable.sound, drawableId(activity.findViewById(R.id.imageView5).getBackground()));

        ringer.setProgress(0);
        ((SeekBar) activity.findViewById(R.id.systemseekBar)).setProgress(2);
        // The same lift to 1 happens when the system bar is raised with the ringer at 0.
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_RING));
        assertEquals(1, ringer.getProgress());
    }

    @Test
    public void touchedBarShowsTheBigThumb() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        for (int id : BARS) {
            SeekBar bar = activity.findViewById(id);
            // ACTION_DOWN swaps in the large thumb and ACTION_UP restores the small one, checked
            // on each of the six bars in turn.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            assertEquals(R.drawable.seek_thumb, drawableId(bar.getThumb()));
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
            assertEquals(R.drawable.seek_small_thumb, drawableId(bar.getThumb()));
        }
    }

    @Test
    public void boostStepsThroughStreamsSavesOldVolumesAndMaximizes() throws Exception {
        int[] before = {2, 3, 4, 1, 5, 1};
        setVolumes(before);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // The boost button opens a dialog that cannot be cancelled, so the steps cannot be skipped
        // with back.
        activity.findViewById(R.id.boost).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        TextView text = dialog.findViewById(R.id.textView2);
        List<String> steps = new ArrayList<>();
        // The step texts only appear across real sleeps, so the loop alternates a 50 ms sleep with
        // draining the main looper. It records each new text once, in order of first sight, and
        // stops when the dialog closes or after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (dialog.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String step = text.getText().toString();
            if (!steps.contains(step)) {
                steps.add(step);
            }
        }
        // Eight texts in order: the opening string, one per stream in STREAMS order, then the
        // final message; a missing or reordered step fails the comparison.
        assertEquals(Arrays.asList(activity.getString(R.string.boosting), "Increasing notification volume...", "Increasing music volume...",
                "Increasing alarm volume...", "Increasing ringer volume...", "Increasing system volume...",
                "Increasing call voice volume...", "All volumes boosted!"), steps);

        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        String[] keys = {"notification", "music", "alarm", "ringer", "system", "voice"};
        for (int i = 0; i < STREAMS.length; i++) {
            // Each old volume is stored in the default preferences under its stream's key. The -1
            // default makes a missing key fail rather than match.
            assertEquals(before[i], pref.getInt(keys[i], -1));
            assertEquals(audio.getStreamMaxVolume(STREAMS[i]), audio.getStreamVolume(STREAMS[i]));
            assertEquals(audio.getStreamMaxVolume(STREAMS[i]), ((SeekBar) activity.findViewById(BARS[i])).getProgress());
        }
        // With the interstitial cleared in setUp, the boost opens OptimizeActivity directly and
        // finishes, unlike the path in InterstitialAdsActivityTest.
        assertEquals(OptimizeActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogLinksAndNotNowFinishes() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // The star row and the rate row each open the store page and dismiss the exit dialog, so
        // back is pressed again for each. The hand image must already be animating.
        for (int rate : new int[]{R.id.starLay, R.id.ratelay}) {
            activity.onBackPressed();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog.findViewById(R.id.handImg).getAnimation());
            dialog.findViewById(rate).performClick();
            assertEquals(STORE, started(activity));
            assertFalse(dialog.isShowing());
        }

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The more-apps row opens the developer page but leaves the dialog up; only not now
        // finishes the activity.
        dialog.findViewById(R.id.freeapplay).performClick();
        assertEquals(DEVELOPER, started(activity));
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.notnowlay).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void doneDialogLinksAndNotNowCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Unlike the exit dialog, the done dialog's links leave it open, and not now only
        // dismisses it without finishing the activity.
        activity.doneDialog();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.ratelay).performClick();
        assertEquals(STORE, started(activity));
        dialog.findViewById(R.id.freeapplay).performClick();
        assertEquals(DEVELOPER, started(activity));
        dialog.findViewById(R.id.notnowlay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void boostNotificationOpensMain() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity.displayNotificationOne(context);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The boost notification is looked up under id 3, the id it is posted with.
        Notification notification = shadowOf(manager).getNotification(3);
        assertEquals("Sounds volumes are boosted", shadowOf(notification).getContentTitle().toString());
        assertEquals("Tap to restore volumes", shadowOf(notification).getContentText().toString());
        assertEquals("Volume Boosting", notification.tickerText.toString());
        assertEquals(R.drawable.appicon, notification.getSmallIcon().getResId());
        // FLAG_ONGOING_EVENT keeps the user from swiping the notification away while volumes are
        // boosted; tapping it opens MainActivity.
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
