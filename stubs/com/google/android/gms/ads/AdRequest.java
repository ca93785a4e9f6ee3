// Stand-in for Google Mobile Ads (AdMob), an ad service that is not to be had here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
