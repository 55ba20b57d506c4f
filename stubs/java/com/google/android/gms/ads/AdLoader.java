// Stand-in for Google Mobile Ads, which is not served: no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdLoader extends NoFill {
    public void loadAd(AdRequest adRequest) {
        answer();
    }

    public void loadAds(AdRequest adRequest, int count) {
        answer();
    }

    public boolean isLoading() {
        return false;
    }

    public static class Builder {
        private final AdLoader adLoader = new AdLoader();

        public Builder(Context context, String adUnitId) {
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adLoader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
