// Stand-in for Google Mobile Ads, which is not served: no ad is ever loaded.
package com.google.android.gms.ads;

public class LoadAdError {
    public LoadAdError(int code, String message) {
    }
}
