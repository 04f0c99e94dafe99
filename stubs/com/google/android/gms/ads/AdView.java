// Stand-in written for this app: replaces the Mobile Ads banner view.
// loadAd() makes no network call; it shows a plain dark-grey placeholder with the word "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the real AdView, needs no ad size or ad unit id first.
     */
    public void loadAd(AdRequest request) {
        setBackgroundColor(0xFF424242);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
