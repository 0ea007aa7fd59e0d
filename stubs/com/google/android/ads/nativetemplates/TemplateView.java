// Stand-in for the native templates' TemplateView: a view that takes a style and shows a native ad.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.wc;

public class TemplateView extends FrameLayout {
    public wc nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(V1.a_2 styles) {
        if (styles.a != null) {
            setBackground(styles.a);
        }
    }

    public void setNativeAd(wc ad) {
        this.nativeAd = ad;
    }
}
