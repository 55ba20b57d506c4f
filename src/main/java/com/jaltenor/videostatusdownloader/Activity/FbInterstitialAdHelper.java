/*
 * Loads and shows a Facebook ads interstitial kept in one static slot. loadInterstitialAd replaces
 * the slot with a new ad and starts loading it. showInterstitialAd shows that ad behind a
 * two-second progress dialog once it has loaded. If there is no ad yet or it hasn't loaded, the
 * call hands off to InterstitialAdHelper instead.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbInterstitialAdHelper {
    /**
     * Null until the first load, and each load overwrites it, so only the latest ad can ever be
     * shown.
     */
    private static InterstitialAd interstitialAd;

    public static void loadInterstitialAd(Context context) {
        interstitialAd = new InterstitialAd(context, SplashActivity.fbInterstitialId);
        // Every callback is empty, so a failed load leaves isAdLoaded false and showing falls
        // through to the other helper.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }
        });
        interstitialAd.loadAd();
    }

    public static void showInterstitialAd(Context context) {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            // The final true makes the spinner indeterminate; the dialog stays up only for the
            // delay below.
            final ProgressDialog progressDialog = ProgressDialog.show(context, "Ads is Loading", "Please wait...", true);
            // new Handler() binds to the calling thread's looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Runs two seconds after the dialog appeared, on the same thread.
                    interstitialAd.show();
                }
            }, 2000);
        } else {
            InterstitialAdHelper.showInterstitial(context);
        }
    }
}
