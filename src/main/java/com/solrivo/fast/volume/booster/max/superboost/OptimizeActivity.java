/*
 * A short "optimising" screen that runs a timed animation and shows ads. Through the activity's
 * handler, the stars image slides in at 500 ms, the snowflake image starts rotating at 800 ms, and
 * that rotation is stopped at 1500 ms. Meanwhile a banner ad loads, and the native ad slot is
 * filled only when a network connection exists. Public View-taking methods offer rating and email
 * feedback, and both the back key and finish(View) end the screen through back().
 */
package com.solrivo.fast.volume.booster.max.superboost;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class OptimizeActivity extends  AppCompatActivity  implements View.OnClickListener{
    private InterstitialAd InterstilAds;
    Animation rotateAnim,leftInAnim;
    private ImageView snowImg,starsImg;
    private TextView textView9,textView10,textView8,cooledText;
    private String osRelease, model;
    Context context;
    private AdView adview;
    private NativeAdLayout nativeAdContainer;
    private RelativeLayout nativeContainerLay, nativeDummyContainer;


    private double[] dumbTempArray={1.0,1.3,1.5,1.6,1.9,2.0,2.3,2.5,2.7,3.0};
    private Random random=new Random();
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize);
        context=this;

        snowImg=findViewById(R.id.snowImg);
        starsImg=findViewById(R.id.starsImg);


        // All three delays count from this point in onCreate and run on the main thread in time
        // order, so the 800 ms step always assigns rotateAnim before the 1500 ms step reads it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                leftInAnim=AnimationUtils.loadAnimation(OptimizeActivity.this,R.anim.push_left_in);
                starsImg.startAnimation(leftInAnim);
                // Visibility is switched on together with the slide-in, so the stars appear as the
                // animation starts rather than before it.
                starsImg.setVisibility(View.VISIBLE);
            }
        }, 500);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The rotation is loaded here, not in onCreate, so rotateAnim stays null until 800
                // ms have passed.
                rotateAnim=AnimationUtils.loadAnimation(OptimizeActivity.this,R.anim.slow_rotate);
                snowImg.startAnimation(rotateAnim);
            }
        }, 800);
        // Stopping the rotation depends on the 800 ms step having run first; if these delays were
        // swapped, rotateAnim would still be null here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                rotateAnim.cancel();
                // cancel() alone stops the animation, and clearAnimation() also detaches it from
                // the view so the image is redrawn without it.
                snowImg.clearAnimation();

            }
        }, 1500);


        textView9=findViewById(R.id.textView9);
        textView10=findViewById(R.id.textView10);
        textView8=findViewById(R.id.textView8);
        cooledText=findViewById(R.id.cooledText);






        adview = findViewById(R.id.banner_ad);
        // The banner is made visible only once an ad has actually loaded, so a failed request
        // leaves the view as the layout declares it.
        adview.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adview.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);





        nativeContainerLay = findViewById(R.id.nativeContainerLay);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeDummyContainer = findViewById(R.id.native_dummy_container);
        // A native ad is requested only when connected, and the three containers are handed to
        // Utills to fill. Offline, GONE removes the slot so it takes no layout space.
        if (Utills.isNetworkConnected(this)) {
            nativeContainerLay.setVisibility(View.VISIBLE);

            Utills.loadNativeAd(  context, nativeAdContainer, nativeDummyContainer, nativeContainerLay);

        } else {
            nativeContainerLay.setVisibility(View.GONE);
        }


    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }


    public void RateUs(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solrivo.fast.volume.booster.max.superboost")));
    }
    /**
     * Builds an email intent whose "message/rfc822" type limits the chooser to mail apps. The
     * subject is the feedBackTil string followed by device model and OS release, e.g. model X1 on
     * release 12 gives "...[X1-12]".
     */
    public void FeedBack(View view) {
        try {

            osRelease = Build.VERSION.RELEASE;
            model = Build.MODEL;

            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("message/rfc822");
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedBackTil)  + "[" + model + "-" + osRelease + "]");
            i.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(context, "Please Install app for email", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Single exit path shared by the back key and finish(View).
     */
    public void back() {
        finish();

    }

    /**
     * This overload takes a View, so it can serve as a click handler; it is distinct from
     * Activity.finish(), which back() calls.
     */
    public void finish(View view) {




        back();
    }

    /**
     * Routes the back key through back() instead of the default behaviour.
     */
    @Override
    public void onBackPressed() {



        back();
    }


}
