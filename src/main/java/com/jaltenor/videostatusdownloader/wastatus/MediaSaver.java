/*
 * Copies a file into a gallery folder on external storage, then asks the media scanner to index
 * it. The folder is chosen by MyApplication.videoSavePending: when set, the video folder suffix is
 * used and the flag is cleared; otherwise the image folder is used. saveToGallery uses the static
 * context stored by the constructor for scanning, so a MediaSaver must be constructed first.
 */
package com.jaltenor.videostatusdownloader.wastatus;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.jaltenor.videostatusdownloader.Activity.MediaHelper;
import com.jaltenor.videostatusdownloader.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class MediaSaver {
    /**
     * Static and shared by all instances, so each new instance replaces it.
     */
    private static Context appContext;

    public MediaSaver(Context context) {
        appContext = context;
    }

    public static void copyFile(File source, File dest) throws IOException {
        // Parent folders are created before the copy so that creating and opening dest can
        // succeed.
        if (!dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }

        if (!dest.exists()) {
            dest.createNewFile();
        }

        // Failures while copying are printed and passed to the caller.
        try {
            FileChannel inChannel = (new FileInputStream(source)).getChannel();
            FileChannel outChannel = null;
            try {
                outChannel = (new FileOutputStream(dest)).getChannel();
                // FileOutputStream truncates dest on opening, and transferFrom then writes the
                // source's size in bytes starting at offset 0.
                outChannel.transferFrom(inChannel, 0L, inChannel.size());
            } finally {
                // The input channel is always closed; the output channel is closed only if it was
                // opened.
                inChannel.close();
                if (outChannel != null) {
                    outChannel.close();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            throw e;
        }

    }






    /**
     * Cuts at the last dot, e.g. "clip.mp4" gives "clip" and "a.b.c" gives "a.b"; a name with no
     * dot comes back whole.
     */
    public static String removeExtension(String fileName) {
        int lastIndex = fileName.lastIndexOf('.');
        if (lastIndex == -1) {
            return fileName;
        }
        return fileName.substring(0, lastIndex);
    }

    /**
     * True once the file is copied and handed to the media scanner; false when saving failed.
     */
    public static boolean saveToGallery(File pathSave) {
        try {
            StringBuilder sb = new StringBuilder();
            String finalImagePath = "";
            // The flag is consumed here, so one setting routes exactly one save to the video
            // folder.
            if (MyApplication.videoSavePending) {
                sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                sb.append(MediaHelper.videoDirSuffixPath);
                finalImagePath = sb.toString();
                MyApplication.videoSavePending = false;
            } else {
                sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                sb.append(MediaHelper.imageDirPath);
                finalImagePath = sb.toString();
            }

            // Throws when the name has no dot. The catch below absorbs it, nothing is copied and
            // false is returned.
            String extension = pathSave.getName().substring(pathSave.getName().lastIndexOf("."));
            // The name is split and rejoined, e.g. "photo.jpg" becomes "photo" plus ".jpg", so the
            // copy keeps the source's file name.
            String newFileName = removeExtension(pathSave.getName());
            sb.append(newFileName);
            sb.append(extension);
            File file = new File(sb.toString());
            copyFile(pathSave, file);
            // On KitKat and newer the file goes to MediaScannerConnection; older versions get a
            // scan broadcast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // finalImagePath plus the source name is the same path the copy was written to,
                // since the name was rejoined unchanged.
                MediaScannerConnection.scanFile(appContext, new String[]{finalImagePath + pathSave.getName()}, null, null);
            } else {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                intent.setData(Uri.fromFile(new File(finalImagePath + pathSave.getName())));
                appContext.sendBroadcast(intent);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
