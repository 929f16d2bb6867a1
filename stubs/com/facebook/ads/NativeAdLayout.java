// Stand-in for Facebook Audience Network's NativeAdLayout (the SDK is an ad service, not served
// here): a plain container that layouts inflate by class name.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {
    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
