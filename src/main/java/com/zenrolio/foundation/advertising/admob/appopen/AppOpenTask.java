package com.zenrolio.foundation.advertising.admob.appopen;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.util.Locale;

import app.debug.menu.DebugMenu;
import app.usage.AdParameter;
import app.usage.DurationRangeMs;
import app.usage.DurationRanges;
import app.usage.Event;
import app.usage.UsageLogger;
import app.toast.ToastUtils;
import clock.MonotonicClock;
import locator.ServiceLocator;

/**
 * A single Runnable covers several unrelated deferred actions, chosen by kind. Callers depend on
 * these numbers, so renumbering a case changes what existing tasks run.
 */
public final class AppOpenTask implements Runnable {
    /**
     * Set once the startup duration has been reported.
     */
    public static boolean startupReported;
    public final int kind;

    public AppOpenTask(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppOpenAdManager.clearShowingFlag();
                return;
            case 1:
                AppOpenAdManager.requestSkipNextOpen();
                return;
            case 2:
                // Reports the app startup duration once
                if (!startupReported) {
                    // The flag is set before any logging, so a later kind 2 run does nothing even
                    // if the logging below throws.
                    startupReported = true;
                    // The elapsed time uses the same clock as the application's construction time
                    // (ToastUtils.appStartMillis). For example,
                    // start 1000 and now 3500 give 2500. That value is logged raw as "time" and
                    // bucketed as "timeRange".
                    long duration = MonotonicClock.nowMillis() - ToastUtils.appStartMillis;
                    UsageLogger usageLogger = ServiceLocator.get().getLogger();
                    AdParameter[] parameters = new AdParameter[2];
                    parameters[0] = new AdParameter(Long.valueOf(duration), "time");
                    String timeRange = DurationRanges.labelFor(duration, DurationRangeMs.class);
                    parameters[1] = new AdParameter(timeRange, "timeRange");
                    usageLogger.logEvent(new Event("AppStartup", parameters));
                    // The startup event above is always logged. The on-screen message and menu
                    // entry appear only when the debug menu is unlocked and its startup toast is on.
                    if (DebugMenu.isUnlocked) {
                        if (Boolean.TRUE.equals(DebugMenu.INSTANCE.isStartupToastEnabled())) {
                            String message = String.format(Locale.getDefault(), "Startup took %d ms", Long.valueOf(duration));
                            ToastUtils.showToast(ApplicationDelegateBase.getInstance(), message);
                            DebugMenu.INSTANCE.addText(DebugMenu.INSTANCE.getNoCategory(), message, null, null);
                        }
                    }
                }
                return;
            // Kinds above 2 do nothing.
            default:
                return;
        }
    }
}
