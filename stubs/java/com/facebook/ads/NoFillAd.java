// Stand-in for the Facebook Audience Network SDK, which is not served: no ad is ever loaded.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers every load with "no fill" through the listener set by then, on the main thread a
 * moment later, never synchronously.
 */
abstract class NoFillAd implements Ad {
    AdListener listener;

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(NoFillAd.this, AdError.NO_FILL);
                }
            }
        }, 300);
    }
}
