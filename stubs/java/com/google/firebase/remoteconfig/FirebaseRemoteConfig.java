// Stands in for Firebase Remote Config (com.google.firebase:firebase-config, not served): the members the
// app calls. The values are the defaults the app sets; a fetch activates the values of the settings file
// named by -Dremoteconfig.values (key=value lines), when given.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FirebaseRemoteConfig {
    static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, FirebaseRemoteConfigValue> values = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            values.put(entry.getKey(), new FirebaseRemoteConfigValue(String.valueOf(entry.getValue())));
        }
        return Tasks.forResult(null);
    }

    /** The settings file stands in for the server; without one the defaults stay active. */
    public Task<Boolean> fetchAndActivate() {
        String file = System.getProperty("remoteconfig.values");
        if (file == null) {
            return Tasks.forResult(false);
        }
        Properties fetched = new Properties();
        try (FileReader reader = new FileReader(file)) {
            fetched.load(reader);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        for (String key : fetched.stringPropertyNames()) {
            values.put(key, new FirebaseRemoteConfigValue(fetched.getProperty(key)));
        }
        return Tasks.forResult(true);
    }

    public Map<String, FirebaseRemoteConfigValue> getAll() {
        return new HashMap<>(values);
    }
}
