/*
 * Settings screen with five rows: back, more apps, rate, about and feedback, all dispatched
 * through one onClick that switches on the view ID. On creation it may prepare an interstitial
 * through Utills, loads a banner that becomes visible only once an ad arrives, and fills the
 * native ad slot only when the network is connected. The about row opens a freshly built dialog
 * each time, and feedback builds an email intent with the device model and OS release in the
 * subject.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Setting extends Activity implements View.OnClickListener {
    Context context;
    private RelativeLayout backLay, rateLay, aboutLay,moreApplay;
    private AdView adview;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    private InterstitialAd InterstilAds;

    private NativeAdLayout nativeAdContainer;
    private RelativeLayout nativeContainerLay, nativeDummyContainer;

    private String osRelease, model;
    private RelativeLayout feedbacklay,okbtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        context = this;
        pref = PreferenceManager.getDefaultSharedPreferences(this);
        editor = pref.edit();


        backLay = findViewById(R.id.backlay);
        moreApplay=findViewById(R.id.moreApplay);
        rateLay = findViewById(R.id.RateUslay);
        aboutLay = findViewById(R.id.aboutuslay);
        aboutLay = findViewById(R.id.aboutuslay);
        feedbacklay = findViewById(R.id.feedbackLay);
        // forInterstitialshow is called only when Utills already holds an interstitial that
        // reports it is not loaded. If that shared field is null, nothing is requested and
        // InterstilAds stays null.
        if (Utills.interstitialAd != null && !Utills.interstitialAd.isLoaded()) {
            InterstilAds = Utills.forInterstitialshow(context);

        }
        // Every row shares this activity as its listener, so adding a row means registering it
        // here and adding a matching case below.
        backLay.setOnClickListener(this);
        moreApplay.setOnClickListener(this);
        rateLay.setOnClickListener(this);
        aboutLay.setOnClickListener(this);
        feedbacklay.setOnClickListener(this);
        adview = findViewById(R.id.banner_ad);
        // As in the other screens, the banner turns visible only in onAdLoaded.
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
        // Offline, the native slot is hidden with GONE so it takes no space, and no native ad is
        // requested.
        if (Utills.isNetworkConnected(this)) {
            nativeContainerLay.setVisibility(View.VISIBLE);

            Utills.loadNativeAd(context, nativeAdContainer, nativeDummyContainer, nativeContainerLay);

        } else {
            nativeContainerLay.setVisibility(View.GONE);
        }


    }

    @Override
    public void onClick(View view) {
        // IDs without a case fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.backlay:
                // The back row closes the screen the same way the default back key does.
                finish();
                break;
            case R.id.moreApplay:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer")));

                break;
            case R.id.RateUslay:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.solrivo.fast.volume.booster.max.superboost")));
                break;
            case R.id.aboutuslay:
                // A new Dialog is created on each tap, so its state never carries over between
                // openings.
                final Dialog dialog1 = new Dialog(context);
                // requestWindowFeature must come before setContentView on the dialog, or Android
                // throws; this removes the title bar.
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                LayoutInflater layoutInflater = LayoutInflater.from(context);
                // The layout is inflated without a parent and then becomes the dialog's content
                // view.
                View promptView = layoutInflater.inflate(R.layout.alert_aboutus, null);
                okbtn = promptView.findViewById(R.id.dialogButton);
                // okbtn is reassigned on every opening to the button of the newest dialog, and its
                // listener cancels only that dialog.
                okbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog1.cancel();
                    }});
                dialog1.setContentView(promptView);
                dialog1.show();
                break;
            case R.id.feedbackLay:
                try {
                    // The subject ends with model and OS release, e.g. "[ModelA-13]".
                    osRelease = Build.VERSION.RELEASE;
                    model = Build.MODEL;

                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("message/rfc822");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
                    i.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedBackTil)+"[" + model + "-" + osRelease + "]");
                    i.putExtra(Intent.EXTRA_TEXT, "");
                    startActivity(i);
                } catch (Exception e) {
                    Toast.makeText(context, "Please Install app for email", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }


    /**
     * Keeps the platform's default back handling, which finishes this activity.
     */
    @Override
    public void onBackPressed() {


        super.onBackPressed();
    }
}
