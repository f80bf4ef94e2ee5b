/*
 * Runs one remote-config fetch for a FetchRequest. It configures the default Firebase Remote
 * Config instance from the request's settings and defaults, then calls fetchAndActivate and
 * attaches three listeners to the returned task. Success passes through ConsentFormListener to a
 * FetchSuccessListener. Failure goes to a DebugCallbackRouter that holds the usage logger.
 * Completion goes to FetchCompleteListener, which notifies the request unless this task is done.
 */
package app.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.RemoteConfigKt;

import app.async.BaseTask;
import app.async.FetchRequest;
import app.debug.menu.DebugCallbackRouter;
import locator.ServiceLocator;
import logging.LogLevel;
import logging.Logger;
import logging.Logger2;
import app.ui.FetchSuccessListener;
import app.usage.UsageLogger;

public final class RemoteConfigClient extends BaseTask {
    public static final Logger LOGGER;

    @Override
    public final void execute(FetchRequest configuration) {
        FirebaseRemoteConfig remoteConfig = RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
        UsageLogger usageLogger = ServiceLocator.get().getLogger();
        remoteConfig.setConfigSettingsAsync(RemoteConfigKt.remoteConfigSettings(new RemoteConfigSettingsInitializer(configuration)));
        remoteConfig.setDefaultsAsync(configuration.getDefaults());
        Task result = remoteConfig.fetchAndActivate();
        FetchSuccessListener successListener = new FetchSuccessListener(remoteConfig, this, configuration, 2);
        result.addOnSuccessListener((new ConsentFormListener(successListener))).addOnFailureListener((new DebugCallbackRouter(usageLogger, this, configuration, 6))).addOnCompleteListener((new FetchCompleteListener(this, configuration)));
    }

    static {
        // Shared static logger with the tag FirebaseRemoteConfigClient at Info level, created once
        // when the class loads.
        LOGGER = Logger2.create("FirebaseRemoteConfigClient", LogLevel.Info);
    }
}
