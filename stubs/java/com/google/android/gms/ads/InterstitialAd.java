// Stand-in for Google Mobile Ads, which is not served: no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd extends NoFill {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        answer();
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
