/*
 * Serves as the application object. Its constructor records the start time, installs the
 * process-wide exception handling and fills ServiceLocator with the platform instance. onCreate
 * then builds the usage-logging chain, launch and version tracking, and the purchase manager.
 * Static fields give the rest of the app the single instance and the shared settings. Construction
 * must come before onCreate, because onCreate reads instance through getInstance and uses the
 * locator the constructor filled. Each activity start made through the application context is
 * filtered by UnwantedStartActivityDetector and silently dropped when refused.
 */
package com.zenrolio.foundation.android;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.zenrolio.foundation.advertising.admob.appopen.AppOpenTask;

import analytics.FirebaseLogger;
import app.billing.GooglePlayInAppStore;
import clock.MonotonicClock;
import config.DefaultConfig;
import kotlin.collections.CollectionsKt;
import app.launch.LaunchCounter;
import locator.ServiceLocator;
import logging.LoggerImpl;
import app.logging2.CompositeLogger;
import app.logging2.LifecycleHelper;
import app.logging2.MainThreadLogger;
import app.logging2.SessionState;
import platform.PlatformPreferenceStore;
import platform.PlatformSpecific;
import app.prefs.PreferenceStore;
import app.purchase.InAppPurchaseConfig;
import app.purchase.PurchaseManager;
import storage.PurchaseStorage;
import app.toast.ToastUtils;
import app.usage.BaseUsageLogger;
import app.usage.LogcatUsageLogger;
import app.usage.UsageLogger;
import app.views.AppConstants;

import java.util.ArrayList;
import java.util.Date;

public abstract class ApplicationDelegateBase extends BaseApplication {

    /**
     * Created lazily by getSettings and kept static, so every caller shares one preference store.
     */
    public static PlatformPreferenceStore settings;
    public static ApplicationDelegateBase instance;
    /**
     * Assigned in onCreate and then handed to exceptionHandler, so it is null until onCreate runs.
     */
    public LaunchCounter settingsManager;
    public final ZenrolioExceptionHandler exceptionHandler;
    public final ApplicationLifecycle lifecycle;

    public ApplicationDelegateBase() {
        // The zero check records the start time and registers the app-open lifecycle callbacks
        // only once per process, even if this constructor runs again.
        if (ToastUtils.appStartMillis == 0L) {
            ToastUtils.appStartMillis = MonotonicClock.nowMillis();
            AppOpenTask appOpenTask = new AppOpenTask(2);
            registerActivityLifecycleCallbacks(new LifecycleHelper((app.views.BaseApplication) this, appOpenTask));
        }
        instance = this;
        // Its constructor installs the default uncaught-exception handler and takes over the main
        // loop, so crashes are classified from this point on.
        exceptionHandler = new ZenrolioExceptionHandler();
        lifecycle = new ApplicationLifecycle();
        PlatformSpecific platformSpecific = new PlatformSpecific();
        // A second construction in the same process finds the locator already filled and fails at
        // once rather than replacing the platform instance.
        if (ServiceLocator.instance != null) {
            throw new UnsupportedOperationException("Cannot Initialize PlatformSpecific twice.");
        }
        ServiceLocator.instance = platformSpecific;
        // log was already assigned by the BaseApplication constructor, which runs before this
        // body.
        LoggerImpl sink = log.impl;
        if (sink.infoEnabled) {
            sink.log("INFO", "Constructing application", new Object[0]);
        }
    }

    public static PreferenceStore getSettings() {
        if (settings == null) {
            settings = new PlatformPreferenceStore();
        }

        return settings;
    }

    public static ApplicationDelegateBase getInstance() {
        // With no constructed application, the process is killed instead of handing callers a
        // null.
        if (instance == null) {
            Process.killProcess(Process.myPid());
        }

        return instance;
    }

    public static UsageLogger getLogger() {
        return ServiceLocator.get().getLogger();
    }

    @Override
    public void onCreate() {
        log.info(hashCode(), "OnCreate %d");
        super.onCreate();

        // SessionState makes the version-tagged lifecycle callbacks register only once per
        // process.
        if (!SessionState.initialized) {
            SessionState.initialized = true;
            String versionName = getInstance().getVersionName();
            getInstance().registerActivityLifecycleCallbacks(new LifecycleHelper(versionName));
        }

        // The composite always holds the main-thread logger and the Firebase logger; the logcat
        // logger is added only in debug builds, and listOfNotNull drops the empty slot otherwise.
        ArrayList loggers = new ArrayList();
        loggers.add(new MainThreadLogger(this));
        BaseUsageLogger[] optionalLoggers = new BaseUsageLogger[2];
        ApplicationDelegateBase application = getInstance();
        optionalLoggers[0] = new FirebaseLogger(application);
        optionalLoggers[1] = ((PlatformSpecific) ServiceLocator.get()).isDebug() ? new LogcatUsageLogger() : null;
        loggers.addAll(CollectionsKt.listOfNotNull(optionalLoggers));

        CompositeLogger logger = new CompositeLogger(loggers);
        exceptionHandler.logger = logger;
        // An existing locator logger is kept; exceptionHandler receives the composite either way.
        if (ServiceLocator.instance.logger == null) {
            ServiceLocator.get().logger = logger;
        }

        getVersionName();
        getPackageName();

        settingsManager = new LaunchCounter();
        // Each process start event raises the stored launch count by one, so a stored 4 becomes 5.
        DefaultLifecycleObserver launchObserver = new DefaultLifecycleObserver() {
            @Override
            public void onStart(LifecycleOwner owner) {
                LaunchCounter counter = settingsManager;
                int launchCount = counter.getLaunchCount() + 1;
                String key = counter.keys.launchCountKey();
                counter.storage.putInt(launchCount, key);
            }
        };
        LifecycleDispatchRunnable addObserver = new LifecycleDispatchRunnable(lifecycle, launchObserver, 0);
        // Lifecycle registries are driven from the main thread, so the add runs inline there and
        // is posted to the main looper from any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            addObserver.run();
        } else {
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(addObserver);
        }

        LaunchCounter launchCounter = settingsManager;
        String versionName = getInstance().getVersionName();
        PreferenceStore preferences = launchCounter.storage;
        String previousVersion = preferences.getString("application.version");
        // On a version change the old value is saved as the previous version and the upgrade time
        // is stamped: stored 1.2 and running 1.3 gives version 1.3 and prev_version 1.2. An
        // unchanged version writes nothing.
        if (!versionName.equals(previousVersion)) {
            preferences.putString("application.version", versionName);
            preferences.putString("application.prev_version", previousVersion);
            preferences.putLong("application.upgradeDate", new Date().getTime());
        }
        exceptionHandler.settingsManager = settingsManager;

        ((PlatformSpecific) ServiceLocator.get()).isDebug();

        PurchaseStorage storageSpace = new PurchaseStorage();
        InAppPurchaseConfig config = new InAppPurchaseConfig(new GooglePlayInAppStore(storageSpace, false), storageSpace, AppConstants.adsDisabledPurchase, new DefaultConfig());
        // Purchase setup may happen once per process; a second onCreate throws here.
        if (PurchaseManager.instance != null) {
            throw new IllegalStateException("Already initialized");
        }
        PurchaseManager.instance = new PurchaseManager(this, config.client, config.storage, config.products, config.inHouseConfiguration);
    }

    /**
     * A start refused by the detector is dropped with no exception or callback; the other three
     * overrides below behave the same way.
     */
    @Override
    public final void startActivities(Intent[] intents) {
        if (UnwantedStartActivityDetector.getInstance().allAllowed(intents)) {
            super.startActivities(intents);
        }
    }

    @Override
    public final void startActivity(Intent intent) {
        if (UnwantedStartActivityDetector.getInstance().shouldAllow(intent)) {
            super.startActivity(intent);
        }
    }

    @Override
    public final void startActivities(Intent[] intents, Bundle options) {
        if (UnwantedStartActivityDetector.getInstance().allAllowed(intents)) {
            super.startActivities(intents, options);
        }
    }

    @Override
    public final void startActivity(Intent intent, Bundle options) {
        if (UnwantedStartActivityDetector.getInstance().shouldAllow(intent)) {
            super.startActivity(intent, options);
        }
    }
}
