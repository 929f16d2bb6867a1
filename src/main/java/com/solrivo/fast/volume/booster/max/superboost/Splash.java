/*
 * Fullscreen splash that stages its content on a timeline, then hands off to MainActivity. At 500
 * ms the image slides in, at 1500 ms the title rises, at 2000 ms the description rises, and at
 * 6500 ms MainActivity opens with a slide transition while the splash finishes. An interstitial is
 * prepared through Utills, and a banner loads on start, becoming visible when an ad arrives. All
 * timed steps share one handler, which onDestroy empties.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Map;

public class Splash extends Activity {
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private Animation rightinAnim;
    private ImageView  splashImg ;
    private RelativeLayout mainLay;
    Context context;
    private TextView AppTitleTxt,DicOfSplash;
    Handler handler = new Handler();
    private int checkVal=0;
    private InterstitialAd InterstilAds;


    PackageInfo packageInfo;
    /**
     * Public statics live at class level, so any other class can read and write them, and their
     * values outlast this activity instance.
     */
    public static Map<String, Drawable> icons;
    private static final boolean INCLUDE_SYSTEM_APPS = false;
    private AdView adview;
    public static int forFastChargigDilog=0,stateCheck=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=this;
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        editor = pref.edit();
        // Hides the status bar, and the flag is applied to the window before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        splashImg=findViewById(R.id.splashIV);
        mainLay=findViewById(R.id.SplashMainLay);
        AppTitleTxt=findViewById(R.id.textView13);
        DicOfSplash=findViewById(R.id.textView15);
        // The interstitial returned by Utills is kept in InterstilAds.
        InterstilAds = Utills.forInterstitialshow(context);

        adview=findViewById(R.id.Ads);
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adview.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);


        // Loaded once ahead of time and used only by the 500 ms step.
        rightinAnim= AnimationUtils.loadAnimation(Splash.this,R.anim.push_left_in);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                splashImg.startAnimation(rightinAnim);
                splashImg.setVisibility(View.VISIBLE);
            }
        }, 500);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Each text step loads its own postoup instance, so the title and description do
                // not share one Animation object.
                Animation postoup = AnimationUtils.loadAnimation(context, R.anim.postoup);
                AppTitleTxt.setVisibility(View.VISIBLE);
                AppTitleTxt.startAnimation(postoup);
            }
        }, 1500);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Animation postoup = AnimationUtils.loadAnimation(context, R.anim.postoup);
                DicOfSplash.setVisibility(View.VISIBLE);
                DicOfSplash.startAnimation(postoup);
            }
        }, 2000);


        // Because the splash finishes after starting MainActivity, the back key in MainActivity
        // does not return here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                startActivity(new Intent(context,MainActivity.class));
                // overridePendingTransition takes effect only when called right after
                // startActivity or finish, which is why it sits between them.
                overridePendingTransition( R.anim.push_left_in,R.anim.push_left_out);
                finish();
            }
        }, 6500);

    }

    // Leaving the splash early drops the staged steps, so nothing opens MainActivity afterwards.
    @Override
    protected void onDestroy() {
        // A null token matches everything, so every pending Runnable posted above is removed,
        // whatever its delay.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


}
