// Stand-in for Google Mobile Ads (AdMob), an ad service that is not to be had here.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus initializationStatus);
}
