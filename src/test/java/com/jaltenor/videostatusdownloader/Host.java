/*
 * Provides shared test helpers: a sample video tree written to disk for ListServer to serve, a
 * wait loop that advances the Robolectric main looper alongside the wall clock, and a reset of
 * FileProvider's static root cache. Tests and LaunchApp call waitFor wherever views, dialogs or
 * background callbacks must settle before the next step.
 */
package com.jaltenor.videostatusdownloader;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The host's part in tests and in the launcher: a served sample folder and the main looper pumped
 * in step with real time.
 */
public class Host {
    /**
     * Two categories, three videos: Funny/Cat Jump, Love/First Rain, Love/Sunset Walk.
     */
    public static File sampleFolder(File dir) throws IOException {
        // Paths are relative to dir, and each folder name is a category.
        String[] videos = {"Funny/Cat Jump.mp4", "Love/First Rain.mp4", "Love/Sunset Walk.mp4"};
        for (int i = 0; i < videos.length; i++) {
            File video = new File(dir, videos[i]);
            video.getParentFile().mkdirs();
            // The sizes are 20000, 27000 and 34000 bytes for i = 0, 1 and 2, so every file has a
            // different length.
            byte[] bytes = new byte[20000 + i * 7000];
            for (int b = 0; b < bytes.length; b++) {
                // Each byte depends on both its offset and the file index, for example offset 1 of
                // file 0 is 31. A download that truncates, reorders or mixes files fails a
                // byte-for-byte comparison.
                bytes[b] = (byte) (b * 31 + i);
            }
            Files.write(video.toPath(), bytes);
        }
        return dir;
    }

    /**
     * Runs the main looper, letting its clock run with real time, until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) {
        // Works within a 15-second wall-clock budget. Each pass advances the looper clock 20 ms,
        // runs what became due, checks the condition, then sleeps 20 ms so background threads can
        // progress.
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // The condition is checked only after idling, so even a condition that is already true
            // gets one looper pass first.
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure, which keeps checked exceptions out of the
                // signature.
                throw new AssertionError(e);
            }
        }
        fail("Timed out waiting");
    }

    /**
     * FileProvider keeps each authority's roots for the process, but every test here has its own
     * external storage folder: forget the roots before a test shares a file.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        // getDeclaredField throws NoSuchFieldException if the FileProvider class has no field by
        // this name.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
