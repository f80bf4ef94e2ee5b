/*
 * Runnable that carries an action and a kind number chosen by the creator. For a non-zero kind, it
 * may first post a startup timing report. The report requires an unlocked debug menu and the
 * startup-ads setting turned on. It shows the time since app start as a toast and adds it as a
 * performance menu item. In both cases the wrapped action runs last.
 */
package ads.support;

import reflect.PropertyRef;
import delegates.ObservableProperty;

import app.debug.menu.DebugMenu;
import app.debug.menu.MenuCategory;
import app.toast.ToastUtils;
import clock.MonotonicClock;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class StartupCallbackRunnable implements Runnable
{
    public final int kind;
    public final Runnable action;

    public StartupCallbackRunnable(Runnable action, int kind)
    {
        this.kind = kind;
        this.action = action;
    }

    // kind 0 only runs the action; any other kind first reports the ads startup time
    @Override
    public final void run()
    {
        int kind = this.kind;
        Runnable action = this.action;
        switch (kind)
        {
            case 0:
                Intrinsics.checkNotNullParameter(action, "$onCompleteListener");
                action.run();
                return;
        }

        if (DebugMenu.isUnlocked)
        {
            ObservableProperty startupAdsSetting = DebugMenu.startupAdsSetting;
            // The setting is read through its delegate, using the menu instance and the property
            // descriptor at index 4.
            PropertyRef property = DebugMenu.properties[4];
            boolean value = (Boolean) startupAdsSetting.getValue(DebugMenu.instance, property);
            // debugToasts is set before reporting, so later runs skip the report while the flag
            // stays true.
            if (value && !ToastUtils.debugToasts)
            {
                ToastUtils.debugToasts = true;
                // Elapsed time since ToastUtils.appStartMillis on the monotonic clock.
                long l = MonotonicClock.nowMillis() - ToastUtils.appStartMillis;
                // Locale.getDefault means the number is formatted with the device locale's digits.
                String message = String.format(Locale.getDefault(), "Ads stack initialization took %d ms", l);
                ToastUtils.showToast(com.zenrolio.foundation.android.a_2.c(), message);
                MenuCategory category = DebugMenu.performanceCategory;
                Intrinsics.checkNotNullParameter(category, "category");
                Intrinsics.checkNotNullParameter(message, "title");
                // The same message is used as the toast text and as the menu item's title.
                String str = message;
                DebugMenu.addItem(category, str, null, 12);
            }
        }
        // Reached for every non-zero kind, whether or not the report ran.
        action.run();
    }
}
