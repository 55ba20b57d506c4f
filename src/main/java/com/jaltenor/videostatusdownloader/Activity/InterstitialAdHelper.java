/*
 * Keeps one shared interstitial ad and shows it on request. loadInterstitial builds a new ad with
 * the unit id from SplashActivity, starts loading it and stores it in the static field. Closing a
 * shown ad reloads a fresh one the same way. showInterstitial does nothing unless that ad has
 * finished loading, so loadInterstitial must have run first.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdHelper {

   static InterstitialAd interstitialAd;

    public static void loadInterstitial(final Context context) {

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(SplashActivity.googleInterstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener(){

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloading here readies the next ad. A failed load is not retried, so the field
                // stays unloaded until loadInterstitial runs again.
                loadInterstitial(context);
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);


            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }
    public static void showInterstitial(Context context) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            final ProgressDialog progressDialog = ProgressDialog.show(context, "Ads is Loading", "Please wait...", true);
            Handler h = new Handler();
            // Handler() binds to the calling thread's looper, so this must be called on a thread
            // that has one, such as the main thread. The ad is shown 2000 ms after the dialog
            // appears.
            h.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    interstitialAd.show();
                }
            }, 2000);
        }
    }

}
