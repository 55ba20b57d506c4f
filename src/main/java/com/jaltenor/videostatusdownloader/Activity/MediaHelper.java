/*
 * Static helpers shared across screens: a progress dialog, the app's media folder paths, an
 * occasional rating prompt, media-scanner refreshes, and share intents for videos and images. The
 * rating flow starts in maybeShowRateDialog, which may open RateUsDialog. The dialog reports the
 * pressed button back through a Message to the Handler here, which records the outcome in
 * MyApplication and PrefsUtil so the prompt stops appearing. imageScanPending and videoScanPending
 * are one-shot flags that refreshGallery reads and resets.
 */
package com.jaltenor.videostatusdownloader.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.jaltenor.videostatusdownloader.MyApplication;
import com.jaltenor.videostatusdownloader.R;
import com.jaltenor.videostatusdownloader.prefs.PrefsUtil;

import java.io.File;
import java.util.Random;

public class MediaHelper {
    public static Dialog loadingDialog;
    public static ProgressBar progressBar;
    public static String videoDirPath = (MyApplication.appFolderName + "/Video");
    public static String videoDirSuffixPath = ("/" + MyApplication.appFolderName + "/Video/");
    public static String imageDirPath = ("/" + MyApplication.appFolderName + "/Image/");
    public static boolean imageScanPending = false;
    public static boolean videoScanPending = false;

    /**
     * Builds the dialog and stores it and its progress bar in the static fields but does not show
     * it; setCancelable(false) stops back presses and outside taps from closing it.
     */
    public static void showLoadingDialog(Context context) {
        loadingDialog = new Dialog(context);
        loadingDialog.setContentView(R.layout.adds_dialog);
        progressBar = loadingDialog.findViewById(R.id.donut_progress);
        loadingDialog.setCancelable(false);
    }

    public static int randomInt(int max, int min) {
        // The bound max - min + 1 + min equals max + 1, so the result lies in 0..max; randomInt(1,
        // 0) becomes nextInt(2) and yields 0 or 1.
        return new Random().nextInt(max - min + 1 + min);
    }

    private static void showRateDialog(final Context context) {
        // Message.obtain(handler) makes this Handler the target, so sendToTarget in RateUsDialog
        // delivers the button id in arg1 to handleMessage; the no-argument Handler binds to the
        // calling thread's Looper.
        new RateUsDialog(context, Message.obtain(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.arg1) {
                    case R.id.button_cancel:
                        MyApplication.rateDialogCancelled = true;
                        return;
                    case R.id.button_submit:
                        // Only high ratings are sent on to the store page
                        if (MyApplication.userRating >= 4) {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                        } else {
                            Toast.makeText(context, "Thank you for Rating.....", Toast.LENGTH_SHORT).show();
                        }
                        // Saved after any submit, whatever the rating, so maybeShowRateDialog
                        // never offers the prompt again.
                        PrefsUtil.putBoolean(context, "STATUS_DOWNLOADER", "IS_RATE", true);
                        return;
                    default:
                        return;
                }
            }
        })).show();
    }

    public static void maybeShowRateDialog(Context context) {
        int ratingRandomNum = randomInt(1, 0);
        // The prompt shows only when ratingRandomNum is 1, roughly half the calls, and never after
        // a cancel in this process or after a saved submit.
        if (!MyApplication.rateDialogCancelled && ratingRandomNum == 1 && !PrefsUtil.getBoolean(context, "STATUS_DOWNLOADER", "IS_RATE")) {
            showRateDialog(context);
        }
    }

    public static void refreshGallery(Context context, String filePath) {
        File file = new File(filePath);
        // Exactly one branch runs and it resets the flag it consumed, so a pending image or video
        // scan applies to this call only; with neither flag set, the file is scanned as a video
        // under videoDirPath.
        if (imageScanPending) {
            imageScanPending = false;
            File imageFile = new File(imageDirPath, file.getName());
            if (imageFile.getName().endsWith(".jpg")) {
                MediaScannerConnection.scanFile(context, new String[]{imageFile.getPath()}, new String[]{"image/jpeg"}, null);
            }
        } else if (videoScanPending) {
            videoScanPending = false;
            File videoFile = new File(videoDirSuffixPath, file.getName());
            MediaScannerConnection.scanFile(context, new String[]{videoFile.getPath()}, new String[]{"video/*"}, null);
        } else {
            File videoFile2 = new File(videoDirPath, file.getName());
            MediaScannerConnection.scanFile(context, new String[]{videoFile2.getPath()}, new String[]{"video/*"}, null);
        }
        // Every branch also broadcasts the full filePath for scanning.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(filePath))));
    }

    public static void shareVideo(File file, Context context) {
        // The FileProvider authority is the package name plus .provider; getUriForFile throws if
        // the file lies outside that provider's configured paths.
        Uri imgUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(file.getAbsolutePath()));
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", "\nLet Me Recommend You This Application\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n");
        intent.setType("video/*");
        intent.putExtra("android.intent.extra.STREAM", imgUri);
        context.startActivity(Intent.createChooser(intent, "Share video to.."));
    }

    public static void shareImage(String title, String filePath, Context context) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", title);
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, "com.jaltenor.videostatusdownloader.provider", new File(filePath)));
        // Grants the receiving app access to the content URI; unlike shareVideo, this starts the
        // intent directly without a chooser.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        context.startActivity(intent);
    }
}
