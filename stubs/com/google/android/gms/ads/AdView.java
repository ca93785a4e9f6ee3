// Stand-in for Google Mobile Ads (AdMob), an ad service that is not to be had here:
// a blank banner, invisible until an ad has loaded into it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(INVISIBLE);
    }

    public void loadAd(AdRequest adRequest) {
        post(() -> setVisibility(VISIBLE));
    }
}
