/*
 * Runs the whole app under Robolectric as a manual launcher, with native graphics so the decor
 * view can be drawn into a real bitmap. The launch steps form a chain, and each waits for the
 * previous activity to start the next. The splash comes from the package's launch intent. The
 * Dexter screen it starts gets its request answered. The activity the splash starts next is built,
 * and it must finish loading its tabs before anything is read. Only then are texts and the
 * screenshot taken from that screen.
 */
package com.jaltenor.videostatusdownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;

import listserver.ListServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app as its host would: `mvn -q test -Dtest=LaunchApp [-Dfolder=...]`. It serves the
 * folder (else a sample under target/), launches the app, grants the permissions it asks for,
 * then prints the main screen's texts and writes target/main-screen.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        String folder = System.getProperty("folder");
        // Without the folder property, the sample tree is rewritten under target/sample-videos on
        // every run.
        File served = folder != null ? new File(folder) : Host.sampleFolder(new File("target/sample-videos"));
        ListServer server = new ListServer(served, ListServer.DEFAULT_PORT);
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent from the manifest decides the first activity, so the run starts where
        // a device launch would.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();

        // The user grants storage access when the app asks for it.
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The first activity the splash starts is taken to be Dexter's request screen, and it is
        // built so its permission request can be answered.
        grantAsked(Robolectric.buildActivity(DexterActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get());

        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // peek reads the class name without consuming the intent, then get consumes that same
        // intent to build the activity.
        Activity main = Robolectric.buildActivity(Class.forName(shadowOf(splash).peekNextStartedActivity().getComponent().getClassName())
                .asSubclass(Activity.class), shadowOf(splash).getNextStartedActivity()).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabs);
        // The screen counts as ready once tabs exist and the progress view has gone, which follows
        // the category list loading from the server.
        Host.waitFor(() -> tabs.getTabCount() > 0 && main.findViewById(R.id.progress).getVisibility() == View.GONE);
        // The main screen may ask for permissions itself, and those are granted the same way.
        if (shadowOf(main).getLastRequestedPermission() != null) {
            grantAsked(main);
        }

        View screen = main.getWindow().getDecorView();
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size, so the whole window fits.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/main-screen.png");
        server.stop();
    }

    private static void grantAsked(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
        // new int[n] is all zeros and 0 is PERMISSION_GRANTED, so every requested permission is
        // reported granted, matching the grant made on the application shadow.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts and views clipped entirely off screen are not printed.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
