package app.dispatch;

import android.webkit.WebView;

import app.logging.AppLog;
import app.usage.AdParameter;
import app.usage.Event;
import app.views.AppCompanion;
import app.views.BaseApplication;

import camera.TorchHolder;

import com.inmobi.media.a7_2;
import com.inmobi.media.ed_2;
import com.inmobi.media.f2_2$b_2$a;
import com.inmobi.media.g1_2;
import com.inmobi.media.ja;
import com.inmobi.media.k0_2$c;
import com.inmobi.media.k4_2;
import com.inmobi.media.q8_2;
import com.inmobi.media.qc_2;
import com.inmobi.media.r1_2;
import com.inmobi.media.v2_2;
import com.inmobi.media.wc_2;
import com.inmobi.media.x0_2;
import com.inmobi.media.yb_2;
import com.inmobi.media.z1_2;
import com.inmobi.media.z2_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;

import config.CameraConfig;

import lambda.Checks;

import zenvetec.mirror.view.custom.HorizontalModePicker;
import zenvetec.mirror.view.custom.Preview;

import notification.NotificationHelper;
import notification.TorchListener;

import placeholders.EventFactory;
import placeholders.PlaceholderState;

import java.util.Map;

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
        // Each kind casts holder to its own type. A holder that does not match its kind throws
        // ClassCastException before any call.
        switch (this.kind) {
            case 0: a7_2.a((a7_2) holder); break;
            case 1: ed_2.a((ed_2) holder); break;
            case 2: f2_2$b_2$a.a((WebView) holder); break;
            case 3: g1_2.a((g1_2) holder); break;
            case 4: ja.a((ja) holder); break;
            case 5: k0_2$c.a((com.inmobi.media.k0_2) holder); break;
            case 6: k4_2.a((k4_2) holder); break;
            case 7: q8_2.a((q8_2) holder); break;
            case 8: qc_2.a((qc_2) holder); break;
            case 9: r1_2.a((r1_2) holder); break;
            case 10: v2_2.a((v2_2) holder); break;
            case 11: wc_2.a((wc_2) holder); break;
            // Kinds 12 and 13 both reach x0_2, one with a String and one with an f_2.
            case 12: x0_2.c((String) holder); break;
            case 13: x0_2.b((com.inmobi.media.f_2) holder); break;
            case 14: yb_2.a((Map) holder); break;
            case 15: z2_2.b((z1_2) holder); break;
            case 16: InMobiUnifiedIdService.a((InMobiUserDataModel) holder); break;
            case 17: InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) holder); break;
            // The listener is added under the TorchHolder class lock, which guards the shared
            // list.
            case 18: {
                BaseApplication application = (BaseApplication) holder;
                Checks.checkNotNullParameter(application, "this$0");
                boolean enabled = AppCompanion.getInstance().isNotificationEnabled();
                TorchListener listener = new TorchListener();
                synchronized (TorchHolder.class) {
                    TorchHolder.listeners.add(listener);
                }
                // The notification starts only when enabled. The event below is logged either way,
                // carrying the flag.
                if (enabled) {
                    NotificationHelper.start();
                }
                AdParameter[] parameters = new AdParameter[1];
                parameters[0] = new AdParameter(Boolean.valueOf(enabled), "enabled");
                Event event = EventFactory.create("Notification", "Start", parameters);
                AppLog.logger.logEvent(event);
                break;
            }
            case 19: {
                PlaceholderState state = (PlaceholderState) holder;
                Checks.checkNotNullParameter(state, "this$0");
                // Kind 19 only clears the active flag and calls nothing else.
                state.active = false;
                break;
            }
            case 20: HorizontalModePicker.setStartPosition((HorizontalModePicker) holder); break;
            // Kinds 21 and above, and negatives, are treated as a Preview. Without a camera config
            // nothing happens.
            default: {
                Preview preview = (Preview) holder;
                Checks.checkNotNullParameter(preview, "this$0");
                CameraConfig config = preview.cameraConfig;
                if (config != null) {
                    // The new configuration is stored on the config before it is applied, so both
                    // hold the same built value.
                    preview.getFotoapparat().updateConfiguration(config.configuration = config.builder().build());
                }
                break;
            }
        }
    }
}
