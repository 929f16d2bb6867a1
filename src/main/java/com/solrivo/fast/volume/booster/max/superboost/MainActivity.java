/*
 * Shows one seek bar per audio stream (notification, music, alarm, ringer, system and voice call),
 * each kept in step with AudioManager. onCreate loads every stream's maximum and current level
 * into the bars through ForsetValues, and only afterwards attaches the change listeners from
 * forseekbarTouchListner, so opening the screen reads volumes without writing any back. Dragging a
 * bar sets that stream's volume and rewrites its "level/max" label. The boost button opens a timed
 * dialog whose worker thread, after about 4.7 seconds, saves the current levels to default
 * SharedPreferences, raises every stream to its maximum and moves on to an ad or follow-up screen.
 * Back opens an exit dialog instead of closing the activity.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * The max of each bar is set to its stream's maximum index in ForsetValues, so a bar's
     * progress is the stream's volume index itself and needs no scaling.
     */
    private SeekBar musicSeekbar, ringerSeekbar, alarmSeekbar, notifSeekbar, systemSeekbar,voiceSeekbar;
    private ImageView boost, ringerImage, handImg;
    /**
     * Assigned in onCreate before ForsetValues runs; every method that reads or sets stream levels
     * depends on it.
     */
    private AudioManager audioManager = null;
    private RelativeLayout settLayout;
    /**
     * dialogtxt is rebound on every LoadingDialog call, and the dialog labels are rebound on every
     * exitDialog call, so each refers to the most recently built dialog.
     */
    private TextView tit, bodytxt, moreapps, exit, minimize, dialogtxt, notificationtxt, musictxt,
                      alrmtxt, ringertxt, systemtxt, voicetxt;
    /**
     * Bound again from the inflated view each time doneDialog or exitDialog runs, so they refer to
     * the controls of the latest dialog only.
     */
    private RelativeLayout freeAppbtn, ratebtn, notNowBtn, notnowBtn, moreAppbtn, ratelay, starLayMain;
    Context context;
    int noofBoost = 0;
    private AdView adview;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Cached by ForsetValues. They serve as the bar maxima, the label denominators and the target
     * levels in boostandRestore.
     */
    private int  maxnotfi, maxmusic, maxalrm, maxringer, maxsystem,maxvoice;
    private InterstitialAd InterstilAds;
    private ImageView rateStarImage1, rateStarImage2, rateStarImage3, rateStarImage4,
             rateStarImage5;
    /**
     * Static so that displayNotificationOne can use it without an instance. Both onCreate and that
     * method reassign it.
     */
    public static NotificationManager myNotificationManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        context = MainActivity.this;

        pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Kept as a field and reused by SavevalueSharedPref for every save.
        editor = pref.edit();

        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
        myNotificationManager = (NotificationManager)this.context.getSystemService(Context.NOTIFICATION_SERVICE);

        notifSeekbar = findViewById(R.id.notificatseekBar);
        musicSeekbar = findViewById(R.id.musicseekBar);
        alarmSeekbar = findViewById(R.id.alarmseekBar);
        ringerSeekbar = findViewById(R.id.ringerseekBar);
        systemSeekbar = findViewById(R.id.systemseekBar);
        voiceSeekbar = findViewById(R.id.voiceseekBar);
        ringerImage = findViewById(R.id.imageView5);

        settLayout = findViewById(R.id.settingLay);
        boost = findViewById(R.id.boost);

        notificationtxt = findViewById(R.id.textView12);
        musictxt = findViewById(R.id.textView13);
        alrmtxt = findViewById(R.id.textView14);
        ringertxt = findViewById(R.id.textView15);
        systemtxt = findViewById(R.id.textView16);
        voicetxt = findViewById(R.id.textView17);

        // The activity itself handles both clicks and tells them apart by view id in onClick.
        settLayout.setOnClickListener(MainActivity.this);
        boost.setOnClickListener(MainActivity.this);

        // Must run before forseekbarTouchListner. No change listener exists yet, so the
        // setProgress calls inside it update bars and labels without calling setStreamVolume.
        ForsetValues();

        forseekbarTouchListner();


        adview = findViewById(R.id.banner_ad);
        // The banner is made visible only after an ad has loaded into it.
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adview.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        // When the shared interstitial exists but has not loaded, this asks
        // Utills.forInterstitialshow for one and keeps the result. When the shared interstitial is
        // null, nothing is requested here.
        if (Utills.interstitialAd != null){
            if (!Utills.interstitialAd.isLoaded()) {
                InterstilAds = Utills.forInterstitialshow(context);
            }
        }


        // Needed because the ringer listener, which normally swaps this icon, was not attached
        // when ForsetValues set the ringer bar. Without this check, a silent ringer would keep the
        // layout's default image.
        int ringerVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        if (ringerVolume == 0) {
            ringerImage.setBackgroundResource(R.drawable.vibration);
        }

        // Enlarge the thumb while a seek bar is being touched
        notifSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_thumb);
                        notifSeekbar.setThumb(thumb);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_small_thumb);
                        notifSeekbar.setThumb(thumb);
                        break;
                    }
                }
                // Returning false leaves the event unconsumed, so the SeekBar still handles the
                // drag and its change listener still fires. The other five bars use the same thumb
                // swap.
                return false;
            }
        });
        musicSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_thumb);
                        musicSeekbar.setThumb(thumb);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_small_thumb);
                        musicSeekbar.setThumb(thumb);
                        break;
                    }
                }
                return false;
            }
        });
        alarmSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_thumb);
                        alarmSeekbar.setThumb(thumb);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_small_thumb);
                        alarmSeekbar.setThumb(thumb);
                        break;
                    }
                }
                return false;
            }
        });
        ringerSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_thumb);
                        ringerSeekbar.setThumb(thumb);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_small_thumb);
                        ringerSeekbar.setThumb(thumb);
                        break;
                    }
                }
                return false;
            }
        });
        systemSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_thumb);
                        systemSeekbar.setThumb(thumb);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_small_thumb);
                        systemSeekbar.setThumb(thumb);
                        break;
                    }
                }
                return false;
            }
        });
        voiceSeekbar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_thumb);
                        voiceSeekbar.setThumb(thumb);
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        Drawable thumb = getResources().getDrawable(R.drawable.seek_small_thumb);
                        voiceSeekbar.setThumb(thumb);
                        break;
                    }
                }
                return false;
            }
        });



    }

    @Override
    public void onBackPressed() {
      // Back never closes the screen directly. The screen closes only through the exit dialog's
      // not-now button, which calls finish.
      exitDialog();
    }


    /**
     * Sets each bar's max to its stream maximum, then its progress to the current index, and
     * writes a "current/max" label. For example, music at 7 of 15 gives a bar with max 15,
     * progress 7 and the label "7/15". The max is set first because SeekBar clamps progress to its
     * max.
     */
    public void ForsetValues() {
        maxnotfi = audioManager.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION);
        maxmusic = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        maxalrm = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
        maxringer = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
        maxsystem = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        maxvoice = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);


        notifSeekbar.setMax(maxnotfi);
        musicSeekbar.setMax(maxmusic);
        alarmSeekbar.setMax(maxalrm);
        ringerSeekbar.setMax(maxringer);
        systemSeekbar.setMax(maxsystem);
        voiceSeekbar.setMax(maxvoice);

        int notv = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        notifSeekbar.setProgress(notv);
        int musicv = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        musicSeekbar.setProgress(musicv);
        int alarmv = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        alarmSeekbar.setProgress(alarmv);
        int ringerv = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        ringerSeekbar.setProgress(ringerv);
        int systemv = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        systemSeekbar.setProgress(systemv);
        int voicev = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        voiceSeekbar.setProgress(voicev);

        notificationtxt.setText(notv + "/" + maxnotfi);
        musictxt.setText(musicv + "/" + maxmusic);
        alrmtxt.setText(alarmv + "/" + maxalrm);
        ringertxt.setText(ringerv + "/" + maxringer);
        systemtxt.setText(systemv + "/" + maxsystem);
        voicetxt.setText(voicev + "/" + maxvoice);

    }


    /**
     * Stores each stream's current index under the keys notification, music, alarm, ringer, system
     * and voice. LoadingDialog calls it just before boostandRestore, so the saved values are the
     * pre-boost levels; swapping the two calls would save the maxima instead.
     */
    public void SavevalueSharedPref() {
        int notificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION);
        int musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int alarmVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        int ringerVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING);
        int systemVolume = audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
        int voiceVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);

         editor.putInt("notification", notificationVolume);
         editor.putInt("music", musicVolume);
         editor.putInt("alarm", alarmVolume);
         editor.putInt("ringer", ringerVolume);
         editor.putInt("system", systemVolume);
         editor.putInt("voice", voiceVolume);
         // commit writes synchronously on the calling UI thread and returns once the values are
         // stored.
         editor.commit();
    }


    /**
     * Attaches one change listener per bar. The fromUser flag is ignored, so each listener fires
     * for user drags and for setProgress calls alike. Any later setProgress, such as in
     * boostandRestore or the ringer lift, therefore also writes that volume to AudioManager and
     * refreshes the label.
     */
    public void forseekbarTouchListner() {

        notifSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                notificationtxt.setText(i + "/" + maxnotfi);

                // Lift a silent ringer to 1 before raising this stream
                if (i > 0 && audioManager.getStreamVolume( AudioManager.STREAM_RING) == 0) {
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, 1, 0);
                    // Moving the ringer bar also runs the ringer listener, which sets ring volume
                    // 1 again, relabels the bar "1/max" and switches the icon to sound.
                    ringerSeekbar.setProgress(1);
                }

                // With flags 0, the volume is applied without showing the system volume panel or
                // playing a feedback sound.
                audioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, i, 0);


            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        musicSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                musictxt.setText(i + "/" + maxmusic);

                // Unlike the notification and system bars, music does not lift a silent ringer
                // first.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        alarmSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                alrmtxt.setText(i + "/" + maxalrm);
                audioManager.setStreamVolume(AudioManager.STREAM_ALARM, i, 0);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        ringerSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                ringertxt.setText(i + "/" +maxringer);
                // Index 0 shows the vibration icon and any higher index shows the sound icon. This
                // keeps the icon correct whether the change came from a drag, the ringer lift or
                // boostandRestore.
                if (i == 0) {
                    ringerImage.setBackgroundResource(R.drawable.vibration);
                } else {
                    ringerImage.setBackgroundResource(R.drawable.sound);
                }
                audioManager.setStreamVolume(AudioManager.STREAM_RING, i, 0);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        systemSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                systemtxt.setText(i + "/" +maxsystem);

                // This is the same lift as on the notification bar. With the ringer at 0, moving
                // system to 3 first sets ring to 1, then sets system to 3.
                if (i > 0 && audioManager.getStreamVolume( AudioManager.STREAM_RING) == 0) {
                    audioManager.setStreamVolume(AudioManager.STREAM_RING, 1, 0);
                    ringerSeekbar.setProgress(1);
                }

                audioManager.setStreamVolume(AudioManager.STREAM_SYSTEM, i, 0);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        voiceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                voicetxt.setText(i + "/" +  maxvoice);

                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, i, 0);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });





    }

    @Override
    public void onClick(View view) {
        // The settings layout opens Setting and the boost image opens the loading dialog. Any
        // other id falls through and does nothing.
        switch (view.getId()) {

            case R.id.settingLay: {
                Intent in = new Intent(context, Setting.class);
                 startActivity(in);
                break;
            }

            case R.id.boost:{
                   LoadingDialog(context);
                break;
            }


        }

    }

    /**
     * Builds the dialog and starts a worker thread that pauses between steps. The thread posts
     * each text change through runOnUiThread because views may be touched only on the UI thread.
     * The pauses are six of 700 ms and a final one of 500 ms, about 4.7 s in all, before the last
     * step saves, boosts and cancels the dialog. The Thread objects passed to runOnUiThread are
     * only run as Runnables, never started.
     */
    public void LoadingDialog(final Context activity) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Because the dialog cannot be cancelled, neither Back nor an outside touch can close it
        // while the worker runs. Only the dialog.cancel in the final posted step closes it.
        dialog.setCancelable(false);

        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.loading_dialog, null);
        // Bound before timer.start, because every step the worker posts writes to this field.
        dialogtxt = v.findViewById(R.id.textView2);

        // Steps the dialog text through each stream, then boosts all volumes
        Thread timer = new Thread(new Runnable() {
            public void run() {

                try {
                    Thread.sleep(700);
                } catch (InterruptedException ex) {
                    // An interrupt only logs and cuts that one pause short; the sequence continues
                    // with the next step.
                    ex.printStackTrace();
                }
                runOnUiThread(new Thread() {
                    public void run() {
                        dialogtxt.setText("Increasing notification volume...");
                    }
                });
                try {
                    Thread.sleep(700);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                runOnUiThread(new Thread() {
                    public void run() {
                        dialogtxt.setText("Increasing music volume...");
                    }
                });
                try {
                    Thread.sleep(700);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                runOnUiThread(new Thread() {
                    public void run() {
                        dialogtxt.setText("Increasing alarm volume...");
                    }
                });
                try {
                    Thread.sleep(700);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                runOnUiThread(new Thread() {
                    public void run() {
                        dialogtxt.setText("Increasing ringer volume...");
                    }
                });
                try {
                    Thread.sleep(700);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                runOnUiThread(new Thread() {
                    public void run() {
                        dialogtxt.setText("Increasing system volume...");
                    }
                });
                try {
                    Thread.sleep(700);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                runOnUiThread(new Thread() {
                    public void run() {
                        dialogtxt.setText("Increasing call voice volume...");
                    }
                });
                try {
                    Thread.sleep(500);
                } catch (InterruptedException ex) {
                    ex.printStackTrace();
                }
                // Catching here keeps a failure in saving or boosting from skipping
                // dialog.cancel() below, and tells the user that the boost failed.
                runOnUiThread(new Thread() {
                    public void run() {

                        try {

                            dialogtxt.setText("All volumes boosted!");
                            SavevalueSharedPref();
                            boostandRestore();
                        }catch(NullPointerException e){
                            e.printStackTrace();
                            Toast.makeText(context, "Could not boost volumes", Toast.LENGTH_LONG).show();
                        }catch(Exception e){
                            e.printStackTrace();
                            Toast.makeText(context, "Could not boost volumes", Toast.LENGTH_LONG).show();
                        }
                        dialog.cancel();

                    }
                });

            }
        });
        // The thread starts before the dialog is shown. Its first UI post waits 700 ms, and the
        // posts run on the UI thread only after this method returns.
        timer.start();


        dialog.setContentView(v);
        dialog.show();

    }

    /**
     * Sets each stream to its cached maximum and moves its bar to match. The bar's listener then
     * writes the same value again and relabels the bar, for example "15/15". Next, it opens
     * InterstitialAdsActivity when Utills.interstitialAd exists and is loaded, otherwise
     * OptimizeActivity, and finishes this activity in every case. LoadingDialog calls it on the UI
     * thread after SavevalueSharedPref.
     */
    public void boostandRestore() {
        audioManager.setStreamVolume( AudioManager.STREAM_NOTIFICATION, maxnotfi, 0);
        notifSeekbar.setProgress(maxnotfi);

        // This runs after the notification bar update, which may already have lifted a silent
        // ringer to 1. This call then sets the ringer to its maximum regardless.
        audioManager.setStreamVolume( AudioManager.STREAM_RING, maxringer, 0);
        ringerSeekbar.setProgress(maxringer);

        audioManager.setStreamVolume( AudioManager.STREAM_ALARM, maxalrm, 0);
        alarmSeekbar.setProgress(maxalrm);

        audioManager.setStreamVolume( AudioManager.STREAM_VOICE_CALL, maxvoice, 0);
        voiceSeekbar.setProgress(maxvoice);

        audioManager.setStreamVolume( AudioManager.STREAM_SYSTEM, maxsystem, 0);
        systemSeekbar.setProgress(maxsystem);

        audioManager.setStreamVolume( AudioManager.STREAM_MUSIC, maxmusic, 0);
        musicSeekbar.setProgress(maxmusic);

        if (Utills.interstitialAd != null) {
            if (Utills.interstitialAd.isLoaded()) {

                final Intent in1 = new Intent(context, InterstitialAdsActivity.class);
                // Puts 1 under the key held in Utills.SaveStateOfReturnActivity, for the ad screen
                // to read.
                in1.putExtra(Utills.SaveStateOfReturnActivity, 1);
                startActivity(in1);
                // Called right after startActivity so that the slide animation applies to this
                // transition.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();

            }else{
                   Intent in2 = new Intent(context, OptimizeActivity.class);
                   startActivity(in2);
                   overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                   finish();
            }

        }else{
                                Intent in2 = new Intent(context, OptimizeActivity.class);
                                startActivity(in2);
                                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                finish();
        }


    }

    /**
     * Shows the done_dialog layout with three actions. Rate opens this app's store listing and
     * more-apps opens the developer page, and both leave the dialog open. Not-now only dismisses
     * the dialog.
     */
    public void doneDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.done_dialog, null);

        ratebtn = v.findViewById(R.id.ratelay);
        notNowBtn = v.findViewById(R.id.notnowlay);
        freeAppbtn = v.findViewById(R.id.freeapplay);

        ratebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.solrivo.fast.volume.booster.max.superboost"));
                startActivity(gotoPlayStore);
            }
        });
        notNowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        freeAppbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(gotoPlayStore);
            }
        });


        dialog.setContentView(v);
        dialog.show();

    }

    /**
     * Reuses the done_dialog layout with more controls bound. The star row and the rate button
     * open this app's store listing and then dismiss the dialog. Not-now finishes the activity,
     * and more-apps opens the developer page and leaves the dialog up. The hand image plays the
     * zoom_in_out animation when the dialog is built.
     */
    public void exitDialog() {

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.done_dialog, null);

        notnowBtn = v.findViewById(R.id.notnowlay);
        ratelay = v.findViewById(R.id.ratelay);
        moreAppbtn = v.findViewById(R.id.freeapplay);
        starLayMain = v.findViewById(R.id.starLay);

        rateStarImage1 = v.findViewById(R.id.star1);
        rateStarImage2 = v.findViewById(R.id.star2);
        rateStarImage3 = v.findViewById(R.id.star3);
        rateStarImage4 = v.findViewById(R.id.star4);
        rateStarImage5 = v.findViewById(R.id.star5);

        handImg = v.findViewById(R.id.handImg);
        tit = v.findViewById(R.id.textView3);
        bodytxt = v.findViewById(R.id.textView4);
        moreapps = v.findViewById(R.id.textView5);
        minimize = v.findViewById(R.id.textView7);
        exit = v.findViewById(R.id.textView6);

        Animation animation = AnimationUtils.loadAnimation(context,R.anim.zoom_in_out);
        handImg.startAnimation(animation);

        starLayMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.solrivo.fast.volume.booster.max.superboost"));
                startActivity(gotoPlayStore);
                dialog.cancel();
            }
        });

        ratelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.solrivo.fast.volume.booster.max.superboost"));
                startActivity(gotoPlayStore);
                dialog.cancel();
            }
        });



        notnowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish only schedules the activity's end, so cancel still runs in this same
                // click and dismisses the dialog.
                finish();
                dialog.cancel();
            }
        });


        moreAppbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent gotoPlayStore = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                startActivity(gotoPlayStore);
            }
        });

        dialog.setContentView(v);
        dialog.show();

    }

    /**
     * Static, so any screen can call it with its own Context. It reassigns the shared
     * myNotificationManager and builds an ongoing notification, which the user cannot swipe away.
     * Tapping the notification reopens MainActivity through a PendingIntent with request code 0.
     */
    public static void displayNotificationOne(Context context) {

        myNotificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
            mBuilder.setOngoing(true);
            mBuilder.setContentTitle("Sounds volumes are boosted");
            mBuilder.setContentText("Tap to restore volumes");
            mBuilder.setTicker("Volume Boosting");
            // The second argument selects level 5 when appicon is a level-list drawable.
            mBuilder.setSmallIcon(R.drawable.appicon, 5).build();

            Intent resultIntent = new Intent(context,MainActivity.class);
            PendingIntent resultPendingIntent = PendingIntent.getActivity(context, 0, resultIntent, 0);
            mBuilder.setContentIntent(resultPendingIntent);

            // Uses the fixed id 3, so each call replaces the earlier notification instead of
            // adding another.
            myNotificationManager.notify(3, mBuilder.build());

    }

}
