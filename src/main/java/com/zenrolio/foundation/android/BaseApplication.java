/*
 * Base Application class that creates the shared logger, reports the app's version name, and
 * forwards configuration changes and low-memory calls to a list of ComponentCallbacks in insertion
 * order.
 */
package com.zenrolio.foundation.android;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import logging.LogLevel;
import logging.Logger;
import logging.Logger2;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class BaseApplication extends Application {

    /**
     * Static and reassigned by each construction, so it carries the simple name of the most
     * recently constructed application class.
     */
    public static Logger log;
    public final LinkedList componentCallbacks = new LinkedList();

    public BaseApplication() {
        log = Logger2.create(this.getClass().getSimpleName(), LogLevel.Info);
    }

    public final String getVersionName() {
        PackageInfo packageInfo;
        try {
            // If the package cannot be found, an empty PackageInfo is used instead; its
            // versionName is null, so callers may receive null.
            packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = new PackageInfo();
        }

        return packageInfo.versionName;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Each listed callback sees the change after the framework's own handling.
        Iterator iterator = this.componentCallbacks.iterator();

        while (iterator.hasNext()) {
            ComponentCallbacks callbacks = (ComponentCallbacks) iterator.next();
            callbacks.onConfigurationChanged(configuration);
        }

    }

    @Override
    public final void onLowMemory() {
        // The warning is logged before the framework and the listed callbacks are notified.
        log.warning(this.hashCode(), "OnLowMemory %d");
        super.onLowMemory();
        Iterator iterator = this.componentCallbacks.iterator();

        while (iterator.hasNext()) {
            ComponentCallbacks callbacks = (ComponentCallbacks) iterator.next();
            callbacks.onLowMemory();
        }

    }

    @Override
    public final void onTerminate() {
        log.info(hashCode(), "OnTerminate %d");
        super.onTerminate();
    }
}
