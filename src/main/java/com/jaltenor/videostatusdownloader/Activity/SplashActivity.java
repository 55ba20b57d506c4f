/*
 * Runs the launch screen: it shows a loading dialog when online, waits five seconds on a
 * background thread, then asks for storage read and write permissions through Dexter and opens
 * MainActivity once both are granted. A permanent denial leads to a dialog pointing to the app's
 * settings page, and the return from that page under request code 101 asks again; an ordinary
 * denial asks again at once. In parallel, Firebase Remote Config is fetched and activated. On
 * success the static ad unit ids are overwritten and interstitial loading starts.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.utils.NetworkUtils;

import java.util.List;

public class SplashActivity extends AppCompatActivity {
    public static boolean swipeHintPending = true;
    /**
     * Ad unit ids are kept in statics so they outlive this activity; a successful remote fetch
     * overwrites all six, otherwise these defaults remain.
     */
    public static String fbInterstitialId = "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static String fbNativeBannerId = "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID--";
    public static String fbNativeId = "CAROUSEL_IMG_SQUARE_APP_INSTALL#YOUR_PLACEMENT_ID---";
    public static String googleInterstitialId = "/6499/example/interstitial";
    public static String googleNativeBannerId = "/6499/example/native";
    public static String googleNativeId = "/6499/example/native";
    Context context;
    /**
     * Set to true only when the remote fetch succeeds.
     */
    public boolean isFetched;
    
    public FirebaseRemoteConfig remoteConfig;
    
    public SplashActivity() {
        this.isFetched = false;
    }

    /**
     * Opens this app's system details page; its result comes back to onActivityResult under
     * request code 101.
     */
    private void openAppSettings() {
        startActivityForResult(new Intent().setAction("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.fromParts("package", getPackageName(), null)), 101);
    }

    /**
     * The dialog can't be cancelled, so the user must pick: tvCancel just closes it and no further
     * request follows, while tvSubmit closes it and opens the settings page.
     */
    private void showPermissionDeniedDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_common);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        dialog.findViewById(R.id.tvCancel).setOnClickListener(view -> {
            dialog.cancel();
        });

        dialog.findViewById(R.id.tvSubmit).setOnClickListener(view ->     {
            dialog.cancel();
            openAppSettings();
        });
        dialog.show();
    }

    /**
     * finish() removes the splash so Back from MainActivity does not return here.
     */
    private void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    public final void requestStoragePermissions() {
        Dexter.withActivity(this)
                .withPermissions(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Goes straight on to the system prompt without showing a rationale.
                        permissionToken.continuePermissionRequest();
                    }

                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        if (multiplePermissionsReport.areAllPermissionsGranted()) {
                            // Connected or not, MainActivity is started and the splash finishes.
                            if (NetworkUtils.isConnected()) {
                                openMainActivity();
                            } else {
                                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                                SplashActivity.this.finish();
                            }
                        } else if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                            showPermissionDeniedDialog(); // go to settings
                        } else {
                            // The permissions were denied but can still be asked for, so the
                            // prompt is shown again, once for each such denial.
                            requestStoragePermissions(); // retry
                        }
                    }
                })
                .withErrorListener(error -> Toast.makeText(SplashActivity.this, "Error occurred! ", Toast.LENGTH_SHORT).show())
                .onSameThread()
                .check();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        MyApplication.splashFinished = false;
        if (NetworkUtils.isConnected()) {
            MediaHelper.showLoadingDialog(this);
        }
        this.context = this;

        // The five-second delay runs off the UI thread. The permission request is posted back with
        // runOnUiThread because it starts activities and dialogs, which belong on the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Left with Back meanwhile, the splash asks nothing more.
                            if (!isFinishing()) {
                                requestStoragePermissions();
                            }
                        }
                    });
                } catch (InterruptedException e) {
                    // An interrupt skips the permission request entirely.
                    e.printStackTrace();
                }
            }
        }).start();

        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // A zero minimum interval lets every launch fetch fresh values instead of reusing cached
        // ones.
        settingsBuilder.setMinimumFetchIntervalInSeconds(0);
        this.remoteConfig.setConfigSettingsAsync(settingsBuilder.build());
        // Because the listener is tied to this activity, it is dropped when the activity stops.
        // The task completes once the fetched values are active, so the ids read below are new.
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(Task<Boolean> task) {
                // A failure leaves isFetched false and the default ids in place.
                if (task.isSuccessful()) {
                    SplashActivity.this.isFetched = true;
                    SplashActivity.googleInterstitialId = SplashActivity.this.remoteConfig.getString("google_intrestial");
                    SplashActivity.googleNativeId = SplashActivity.this.remoteConfig.getString("google_native");
                    SplashActivity.googleNativeBannerId = SplashActivity.this.remoteConfig.getString("google_native_banner");
                    SplashActivity.fbInterstitialId = SplashActivity.this.remoteConfig.getString("fb_intertitial");
                    SplashActivity.fbNativeId = SplashActivity.this.remoteConfig.getString("fb_native");
                    SplashActivity.fbNativeBannerId = SplashActivity.this.remoteConfig.getString("fb_native_banner");
                    // Ad loads start only after the ids above are replaced, so a failed fetch
                    // loads nothing here.
                    InterstitialAdHelper.loadInterstitial(SplashActivity.this);
                    FbInterstitialAdHelper.loadInterstitialAd(SplashActivity.this);
                }
            }
        });
    }

    /**
     * Back from the settings page (101), the permissions are checked again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            requestStoragePermissions();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Handles code 101 results: two results with the first granted open MainActivity; anything
        // else only shows a toast.
        if (101 == requestCode) {
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openMainActivity();
            } else {
                Toast.makeText(this, " Permission denied.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
