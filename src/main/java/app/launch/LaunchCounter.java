/*
 * Reads the stored launch count from a preference store, and records the first-launch time when a
 * counter is constructed. The no-argument constructor uses the application settings and the
 * default keys.
 */
package app.launch;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.prefs.PreferenceStore;

public final class LaunchCounter {

    public final PreferenceStore storage;

    public final AppEventKeys keys;

    public LaunchCounter() {
        this(ApplicationDelegateBase.getSettings(), new DefaultAppEventKeys());
    }

    public final int getLaunchCount() {
        String key = keys.launchCountKey();
        return storage.getInt(key);
    }

    public LaunchCounter(PreferenceStore storage, AppEventKeys keys) {
        this.storage = storage;
        this.keys = keys;
        PreferenceStore storage2 = this.storage;
        long firstLaunchTime = storage2.getLong("application.firstLaunchTime", 0L);
        // A stored 0 means that no time has been recorded yet. The current time is written only
        // then, so later constructions keep the first value.
        if (firstLaunchTime == 0L) {
            long currentTime = System.currentTimeMillis();
            storage2.putLong("application.firstLaunchTime", currentTime);
        }
    }
}
