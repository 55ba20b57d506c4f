/*
 * Covers the splash screen's launch path: storage permissions through Dexter, the delayed hand-off
 * to MainActivity, and the ad ids read from a config file. Permission outcomes are simulated in
 * two ways: by granting them on the application shadow, or by building the DexterActivity from the
 * intent the splash started and feeding it a result. Host.waitFor pumps the main looper in real
 * time, which carries both the splash delay and Dexter's callbacks. The remoteconfig.file system
 * property points the splash at a key=value file, and it is cleared after each test.
 */
package com.jaltenor.videostatusdownloader.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.jaltenor.videostatusdownloader.Host;
import com.jaltenor.videostatusdownloader.R;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Both entries of each result array below follow this order: index 0 is write, index 1 is
     * read.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    @After
    public void forgetConfig() {
        // System properties outlive a test in the same JVM, so without this a config set by one
        // test would reach the next.
        System.clearProperty("remoteconfig.file");
    }

    /**
     * Launches the splash with the storage permissions granted and waits out its delay, until it
     * opens the main screen.
     */
    private SplashActivity launchGranted() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes itself after its delay, and waiting on isFinishing avoids
        // hard-coding that delay.
        Host.waitFor(splash::isFinishing);
        return splash;
    }

    @Test
    public void grantedPermissionsOpenTheMainScreen() {
        SplashActivity splash = launchGranted();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permanentlyDeniedPermissionsOfferTheSettingsPage() {
        // No permissions are granted here, so the splash asks for them, and Dexter starts its
        // DexterActivity.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent request = shadowOf(splash).getNextStartedActivity();
        // Request code 1 with -1 (PERMISSION_DENIED) for both entries. No rationale flags are set,
        // so the test expects this to be treated as a permanent denial.
        Robolectric.buildActivity(DexterActivity.class, request).setup().get().onRequestPermissionsResult(1, STORAGE, new int[]{-1, -1});
        // The dialog appears only after Dexter's callback reaches the main thread, so the test
        // waits for it instead of reading it at once.
        Host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvSubmit).performClick();
        // The settings page is started for a result, so the splash can react when the user comes
        // back.
        Intent settings = shadowOf(splash).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The data URI names the app's own package, so the settings page opens on this app.
        assertEquals("package:com.jaltenor.videostatusdownloader", settings.getDataString());
        assertFalse(dialog.isShowing());
        // Granted on the settings page, the return opens the main screen.
        shadowOf(splash.getApplication()).grantPermissions(STORAGE);
        // The result code is RESULT_CANCELED, so the test expects the splash to go by the
        // permissions now granted and not by the code.
        shadowOf(splash).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Host.waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backWithinTheDelayOpensNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is pressed before the delay can end.
        splash.onBackPressed();
        // Six seconds is taken to outlast the splash delay, and waitFor keeps pumping the looper
        // until then so any pending hand-off would have run.
        long end = System.currentTimeMillis() + 6000;
        Host.waitFor(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void deniedPermissionsAreAskedAgain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        for (String permission : STORAGE) {
            // With the rationale flag set, a denial counts as temporary, so the expected outcome
            // is a new request rather than the settings dialog.
            shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        Intent request = shadowOf(splash).getNextStartedActivity();
        Robolectric.buildActivity(DexterActivity.class, request).setup().get().onRequestPermissionsResult(1, STORAGE, new int[]{-1, -1});
        // Waits for the second request the splash starts after the denial.
        Host.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent again = shadowOf(splash).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), again.getComponent().getClassName());
        assertFalse(splash.isFinishing());
        // Granted the second time, the request ends on the main screen.
        shadowOf(splash.getApplication()).grantPermissions(STORAGE);
        // 0 is PERMISSION_GRANTED for both entries, which lets the flow end on the main screen.
        Robolectric.buildActivity(DexterActivity.class, again).setup().get().onRequestPermissionsResult(1, STORAGE, new int[]{0, 0});
        Host.waitFor(splash::isFinishing);
    }

    @Test
    public void fetchedConfigReplacesTheAdIds() throws Exception {
        File config = temp.newFile();
        // Six keys, one per ad id field, each with a short distinct value.
        Files.write(config.toPath(), List.of("google_intrestial=gi", "google_native=gn", "google_native_banner=gnb",
                "fb_intertitial=fi", "fb_native=fn", "fb_native_banner=fnb"));
        System.setProperty("remoteconfig.file", config.getPath());
        launchGranted();
        // Each static field takes its key's value, compared in the same order as the keys were
        // written.
        assertEquals(List.of("gi", "gn", "gnb", "fi", "fn", "fnb"), List.of(SplashActivity.googleInterstitialId, SplashActivity.googleNativeId,
                SplashActivity.googleNativeBannerId, SplashActivity.fbInterstitialId, SplashActivity.fbNativeId, SplashActivity.fbNativeBannerId));
    }

    @Test
    public void withoutTheConfigTheAdIdsStay() {
        // The values are read before launch, so the check compares against whatever the fields
        // hold at that point, not against fixed defaults.
        List<String> before = List.of(SplashActivity.googleInterstitialId, SplashActivity.fbNativeId, SplashActivity.fbNativeBannerId);
        launchGranted();
        assertEquals(before, List.of(SplashActivity.googleInterstitialId, SplashActivity.fbNativeId, SplashActivity.fbNativeBannerId));
    }
}
