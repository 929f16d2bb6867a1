package com.solrivo.fast.volume.booster.max.superboost;

import android.app.Application;
import android.graphics.Typeface;
import android.view.View;

import com.facebook.ads.AudienceNetworkAds;

public class AppAnaylatics extends Application {


    private View webView;
    public static Typeface RobotoRegular;
    public static Typeface RobotoBold;


    public static Typeface RobotoLight;

    /**
     * Runs once per process before any activity starts, so the Audience Network SDK is initialized
     * before any screen asks for ads.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //start facebook SDK work
        AudienceNetworkAds.initialize(this);
        //end facebook SDK work
        /*load the AsyncTask class up front*/
        try {
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
            // ignored
        }
    }
}
