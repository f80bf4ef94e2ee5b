/*
 * Runs one of two deferred actions on an untyped holder, chosen by kind. Kind 18 casts the holder
 * to the application, adds a new TorchListener to TorchHolder.activeListeners, starts
 * NotificationHelper when notifications are enabled in AppSettings, and logs a "Notification
 * Start" event that carries that flag. Other kinds rebuild a preview's camera configuration. The
 * cast happens only when run executes, so a holder of the wrong type for its kind fails there.
 */
package app.dispatch;


import app.logging.AppLog;
import app.usage.AdParameter;
import app.usage.Event;
import placeholders.AppSettings;
import app.views.BaseApplication;

import camera.TorchHolder;


import config.CameraConfig;

import kotlin.jvm.internal.Intrinsics;

import zenvetec.mirror.view.custom.Preview;

import notification.NotificationHelper;
import flash.TorchListener;



/**
 * Runnable that performs one of several deferred actions on its holder, selected by kind.
 */
public final class MultiRunnable implements Runnable {
    public final int kind;

    public MultiRunnable(Object holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    public final Object holder;

    @Override public final void run() {
        switch (this.kind) {
            case 18: {
                BaseApplication application = (BaseApplication) holder;
                Intrinsics.checkNotNullParameter(application, "this$0");
                boolean enabled = AppSettings.INSTANCE.isNotificationEnabled();
                TorchListener listener = new TorchListener();
                // The add runs under the TorchHolder class lock, so it is serialized with any
                // other code that locks that class.
                synchronized (TorchHolder.class) {
                    TorchHolder.activeListeners.add(listener);
                }
                if (enabled) {
                    NotificationHelper.start();
                }
                // The event is logged in both cases, and its single parameter records the setting
                // read above, so a disabled setting is logged as false rather than skipped.
                AdParameter[] parameters = new AdParameter[1];
                parameters[0] = new AdParameter(Boolean.valueOf(enabled), "enabled");
                Event event = new Event("Notification Start", parameters);
                AppLog.logger.logEvent(event);
                break;
            }
            // Every other kind treats the holder as a Preview. Without a camera config
            // nothing happens.
            default: {
                Preview preview = (Preview) holder;
                Intrinsics.checkNotNullParameter(preview, "this$0");
                CameraConfig config = preview.cameraConfig;
                if (config != null) {
                    // The built configuration is stored back into config.configuration and also
                    // passed to updateConfiguration, so the stored copy matches what the camera
                    // was given.
                    preview.getFotoapparat().updateConfiguration(config.configuration = config.builder().build());
                }
                break;
            }
        }
    }
}
