// Stand-in for Google Mobile Ads, which is not served: no ad is ever loaded.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers a load with "no fill" (code 3) through the listener set by then, on the main thread a
 * moment later, never synchronously.
 */
abstract class NoFill {
    static final int ERROR_CODE_NO_FILL = 3;
    AdListener adListener;

    void answer() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
                    adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
                }
            }
        }, 300);
    }
}
