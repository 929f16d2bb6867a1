// Stand-in for Facebook Audience Network's NativeAdListener (the SDK is an ad service, not served
// here), with the callbacks that the app uses.
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);
}
