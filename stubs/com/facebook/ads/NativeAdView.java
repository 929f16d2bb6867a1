// Stand-in for Facebook Audience Network's NativeAdView template renderer (the SDK is an ad
// service, not served here): renders an empty view for the ad.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd) {
        return new View(context);
    }
}
