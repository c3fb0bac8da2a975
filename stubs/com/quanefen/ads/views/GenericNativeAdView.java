// Stand-in for the ads module's native ad view: an empty frame, since this build serves no ads.
package com.quanefen.ads.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GenericNativeAdView extends FrameLayout {
    public GenericNativeAdView(Context context) {
        super(context);
    }

    public GenericNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
