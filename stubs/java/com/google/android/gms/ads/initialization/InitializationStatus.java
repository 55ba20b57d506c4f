// Stand-in for Google Mobile Ads, which is not served: no ad is ever loaded.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
