/*
 * Shows the interstitial ad held in a static field of Utills over a bare layout, once that ad has
 * loaded, and when it closes, opens OptimizeActivity and finishes only if the launching intent's
 * extra asks for it.
 */
package com.solrivo.fast.volume.booster.max.superboost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;

public class InterstitialAdsActivity extends Activity {

    Context context;
    private int returnState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interstitial_ads);
        context = this;
        try {

            // With no extras this throws a NullPointerException, caught below, so no ad is shown.
            returnState = getIntent().getExtras().getInt(Utills.SaveStateOfReturnActivity);

            if (Utills.interstitialAd != null && Utills.interstitialAd.isLoaded()) {

                Utills.interstitialAd.show();
                Utills.interstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        // Only a return state of 1 leads on; any other value keeps this screen
                        // after the ad closes.
                        if (returnState == 1) {
                            startActivity(new Intent(InterstitialAdsActivity.this, OptimizeActivity.class));
                            finish();
                        }
                    }
                });


            }



        }catch (IllegalStateException e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }




    }
}
