/*
 * Activity lifecycle callback with two modes, chosen by constructor. The String constructor tracks
 * started activities and keeps a session_active flag and a version code in SessionState.prefs. It
 * logs CrashDetected when a new session starts while the previous session for the same version was
 * never closed. The application-and-task constructor handles a single onActivityCreated call. It
 * unregisters itself and, when the debug menu is unlocked, either runs the task at once or hands
 * it to an ObservingWindowCallback installed on the window.
 */
package app.logging2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Window;


import locator.ServiceLocator;
import app.debug.menu.DebugMenu;
import app.lifecycle.ActivityCallbacks;
import app.usage.VarargEvent;
import app.views.BaseApplication;
import app.views.ObservingWindowCallback;

import com.zenrolio.foundation.advertising.admob.appopen.AppOpenTask;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleHelper extends ActivityCallbacks {
    // Selects the behaviour: 0 tracks the session, 1 runs a task once the first window is ready
    public final int type;
    /**
     * Version code String in mode 0; in mode 1, the task, which is later cast to Runnable.
     */
    public final Object payload;
    /**
     * List of started activities in mode 0; in mode 1, the Application to unregister from.
     */
    public final Object owner;

    public LifecycleHelper(BaseApplication app, AppOpenTask task) {
        this.type = 1;
        this.owner = app;
        this.payload = task;
    }

    @Override // app.lifecycle.ActivityCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.type) {
            // The callback unregisters before anything else, so only the first created activity
            // reaches this branch, whether or not the menu is unlocked.
            case 1:
                ((Application) this.owner).unregisterActivityLifecycleCallbacks(this);
                if (DebugMenu.isUnlocked) {
                    Window window = activity.getWindow();
                    Runnable runnable = (Runnable) this.payload;
                    Runnable task = runnable;
                    // An existing decor view means the window is already built, so the task runs
                    // immediately instead of being deferred.
                    if (window.peekDecorView() != null) {
                        task.run();
                        return;
                    }
                    // The window's current callback is passed into the wrapper, and the wrapper is
                    // then installed and given the task.
                    Window.Callback currentCallback = window.getCallback();
                    ObservingWindowCallback observingCallback = new ObservingWindowCallback(currentCallback);
                    window.setCallback(observingCallback);
                    observingCallback.pendingTask = task;
                    return;
                }
                return;
            default:
                super.onActivityCreated(activity, bundle);
                return;
        }
    }

    @Override // app.lifecycle.ActivityCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                List<Activity> list = (List) this.owner;
                // Only a start that finds no tracked activity opens a session. For example,
                // starting A and then B checks prefs once, for A.
                if (list.isEmpty()) {
                    // A session still marked active for the same version means the previous run did not end normally
                    if (SessionState.prefs.getBoolean("session_active", false) && Intrinsics.areEqual((String) this.payload, SessionState.prefs.getString("version_code"))) {
                        ServiceLocator.get().getLogger().logEvent(new VarargEvent("CrashDetected"));
                    }
                    // The flag and version are written after the check, so the check reads the
                    // previous run's values.
                    SessionState.prefs.putBoolean("session_active", true);
                    SessionState.prefs.putString("version_code", (String) this.payload);
                }
                list.add(activity);
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
        }
    }

    @Override // app.lifecycle.ActivityCallbacks, android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "activity");
                List<Activity> list = (List) this.owner;
                list.remove(activity);
                // The session closes only when the last tracked activity stops, so the next first
                // start logs no crash.
                if (list.isEmpty()) {
                    SessionState.prefs.putBoolean("session_active", false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                return;
        }
    }

    public LifecycleHelper(String versionCode) {
        this.type = 0;
        this.payload = versionCode;
        this.owner = new ArrayList<>();
    }
}
