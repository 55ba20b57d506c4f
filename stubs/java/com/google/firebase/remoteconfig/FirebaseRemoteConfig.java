// Stand-in for Firebase Remote Config, whose server can't be reached here: fetch() reads the
// values from the properties file named by the system property "remoteconfig.file".
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;
    private Properties fetched = new Properties();
    private Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /**
     * Fails, as when offline, while no file is named or the named one can't be read.
     */
    public Task<Void> fetch() {
        String file = System.getProperty("remoteconfig.file");
        if (file == null) {
            return Tasks.forException(new IOException("The config server can't be reached"));
        }
        Properties values = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        fetched = values;
        return Tasks.forResult(null);
    }

    /**
     * As on a device, the fetched values become active after this call returns: later, on the main
     * thread.
     */
    public Task<Boolean> activate() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            boolean changed = !active.equals(fetched);
            active = fetched;
            return changed;
        });
    }

    /**
     * Completes once the fetched values are active; fails as fetch() does.
     */
    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(unused -> activate());
    }

    public String getString(String key) {
        return active.getProperty(key, "");
    }
}
