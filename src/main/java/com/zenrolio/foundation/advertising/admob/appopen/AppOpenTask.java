package com.zenrolio.foundation.advertising.admob.appopen;

import reflect.PropertyRef;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.cc_2;
import com.inmobi.media.id_2;
import com.inmobi.media.ka_2;
import com.inmobi.media.l3_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;

import java.util.Locale;

import app.debug.menu.DebugMenu;
import app.debug.menu.MenuCategory;
import app.usage.AdParameter;
import app.usage.DurationRangeMs;
import app.usage.DurationRanges;
import app.usage.Event;
import app.usage.UsageLogger;
import clock.MonotonicClock;
import services.ServiceLocator;
import startup.StartupTimer;
import properties.ObservableProperty;

/**
 * A single Runnable covers several unrelated deferred actions, chosen by kind. Callers depend on
 * these numbers, so renumbering a case changes what existing tasks run.
 */
public final class AppOpenTask implements Runnable {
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
                if (!StartupTimer.reported) {
                    // The flag is set before any logging, so a later kind 2 run does nothing even
                    // if the logging below throws.
                    StartupTimer.reported = true;
                    // The elapsed time uses the same clock as StartupTimer.startTime. For example,
                    // start 1000 and now 3500 give 2500. That value is logged raw as "time" and
                    // bucketed as "timeRange".
                    long duration = MonotonicClock.now() - StartupTimer.startTime;
                    UsageLogger usageLogger = ServiceLocator.getInstance().getUsageLogger();
                    AdParameter[] parameters = new AdParameter[2];
                    parameters[0] = new AdParameter(Long.valueOf(duration), "time");
                    String timeRange = DurationRanges.rangeOf(duration, DurationRangeMs.class);
                    parameters[1] = new AdParameter(timeRange, "timeRange");
                    usageLogger.logEvent(new Event("AppStartup", parameters));
                    // The startup event above is always logged. The on-screen message and menu
                    // entry appear only when the debug menu is enabled and showStartupTime is
                    // true.
                    if (DebugMenu.enabled) {
                        ObservableProperty showStartupTime = DebugMenu.showStartupTime;
                        PropertyRef property = DebugMenu.properties[3];
                        if ((Boolean) showStartupTime.getValue(DebugMenu.INSTANCE, property)) {
                            String message = String.format(Locale.getDefault(), "Startup took %d ms", Long.valueOf(duration));
                            StartupTimer.showMessage(ApplicationDelegateBase.getInstance(), message);
                            MenuCategory category = DebugMenu.infoCategory;
                            DebugMenu.addItem(category, message, null, 12);
                        }
                    }
                }
                return;
            case 3:
                AlarmManagerSchedulerBroadcastReceiver.a();
                return;
            case 4:
                cc_2.g();
                return;
            case 5:
                id_2.b();
                return;
            case 6:
                ka_2.c();
                return;
            case 7:
                l3_2.u();
                return;
            case 8:
                l3_2.w();
                return;
            case 9:
                l3_2.y();
                return;
            case 10:
                l3_2.s();
                return;
            case 11:
                InMobiSdk.b();
                return;
            // Every kind outside 0–11, including negative values, ends up here.
            default:
                InMobiUnifiedIdService.a();
                return;
        }
    }
}
