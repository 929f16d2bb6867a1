package com.solrivo.fast.volume.booster.max.superboost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Helpers shared by the screens: the one interstitial ad, the network check and the native ad.
 */
public class Utills {
    /** Extra key under which the screen to return to after the interstitial is passed. */
    public static final String SaveStateOfReturnActivity = "SaveStateOfReturnActivity";
    private static final String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_PLACEMENT_ID = "IMG_16_9_APP_INSTALL#NATIVE_PLACEMENT_ID";

    /** The shared interstitial, kept by the last call of forInterstitialshow. */
    public static InterstitialAd interstitialAd;

    public static InterstitialAd forInterstitialshow(Context context) {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(INTERSTITIAL_AD_UNIT_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        return interstitialAd;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Loads a native ad. Once it loads, the dummy placeholder goes and the ad is shown in the
     * NativeAdLayout; if it fails, the whole container goes.
     */
    public static void loadNativeAd(final Context context, final NativeAdLayout nativeAdContainer,
                                    final RelativeLayout nativeDummyContainer, final RelativeLayout nativeContainerLay) {
        final NativeAd nativeAd = new NativeAd(context, NATIVE_PLACEMENT_ID);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                nativeContainerLay.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                nativeDummyContainer.setVisibility(View.GONE);
                nativeAdContainer.addView(NativeAdView.render(context, nativeAd));
            }
        });
        nativeAd.loadAd();
    }
}
