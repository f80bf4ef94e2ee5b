/*
 * Handles events in 3D mirror mode. The default switch clears and recreates a capture folder,
 * starts frame recording through the camera library and moves to the recording state. The mirror
 * switch returns to the plain mirror, the how-to click toggles the first how-to dialog, and both
 * light events toggle the light bulb and log its new state. Every other event keeps this state.
 */
package app.mirror.control;

import android.content.Context;

import app.callbacks.FrameCaptureCallback;
import app.common.DialogHelper;
import app.media.ShareManager;
import app.usage.AdParameter;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import io.fotoapparat.Fotoapparat;

import java.io.File;

import kotlin.io.FilesKt;

import zenvetec.mirror.view.activity.MainActivity;
import zenvetec.mirror.view.custom.Preview;

import placeholders.Analytics;

public final class Mirror3dState implements UiState {

    public final MainScreenController manager;

    public Mirror3dState(MainScreenController manager) {
        this.manager = manager;
    }

    @Override
    public final void enter() {
    }

    @Override
    public final void exit() {
    }

    @Override
    public final String toString() {
        return "Mirror3dState";
    }

    @Override
    public final UiState handle(ModeEvent event) {
        UiState next = this;
        // The default switch starts recording into the "capture" folder of the external cache, or
        // the internal cache when no external one exists, then moves to the recording state.
        if (event instanceof ModeDefaultSwitch) {
            MainActivity activity = manager.activity;
            ShareManager.INSTANCE.getResolver();
            Context context = ApplicationDelegateBase.getInstance();
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir == null) {
                cacheDir = context.getCacheDir();
            }

            String cachePath = cacheDir.getAbsolutePath();
            File captureDir = new File(cachePath, "capture");
            // The folder is created and then deleted with its contents, which clears frames from
            // any earlier recording.
            captureDir.mkdirs();
            FilesKt.deleteRecursively(captureDir);
            // The path is resolved again and the folder recreated empty, because the delete above
            // removed the folder as well.
            Context recordContext = ApplicationDelegateBase.getInstance();
            File recordCacheDir = recordContext.getExternalCacheDir();
            if (recordCacheDir == null) {
                recordCacheDir = recordContext.getCacheDir();
            }

            cachePath = recordCacheDir.getAbsolutePath();
            File recordDir = new File(cachePath, "capture");
            recordDir.mkdirs();
            String recordPath = recordDir.getAbsolutePath();
            Preview preview = activity.getPreview();
            // The callback is built before the try so that the catch can report a failed start
            // through it.
            FrameCaptureCallback callback = new FrameCaptureCallback(activity);

            try {
                Fotoapparat fotoapparat = preview.getFotoapparat();
                // With no camera instance nothing is recorded, but the state still moves to
                // recording below.
                if (fotoapparat != null) {
                    fotoapparat.startRecording(recordPath, callback);
                }
            } catch (Throwable e) {
                // Any failure while starting goes to the callback instead of being thrown, and the
                // move to recording still happens.
                callback.onCaptureError();
            }

            Analytics.logEvent("3dStartRecordingClick", new AdParameter[0]);
            next = manager.recordingState;
        } else if (event instanceof ModeMirrorSwitch) {
            // Swipe and tap are logged as separate events; both lead to the mirror state.
            if (((ModeMirrorSwitch) event).getFromSwipe()) {
                Analytics.logEvent("3dMirrorModeSwipe", new AdParameter[0]);
            } else {
                Analytics.logEvent("3dMirrorModeClick", new AdParameter[0]);
            }

            next = manager.mirrorState;
        } else if (event instanceof HowToClick) {
            manager.getHowToDialog1().toggle();
            Analytics.logEvent("3dHowTo1Click", new AdParameter[0]);
        } else if (event instanceof LightClick) {
            AdParameter[] params = new AdParameter[1];
            // The toggle returns the new light state, which becomes the only analytics parameter.
            boolean lightOn = manager.activity.toggleLightBulb();
            params[0] = Analytics.lightState(lightOn);
            Analytics.logEvent("3dLightClick", params);
        } else if (event instanceof PreviewLightDoubleClick) {
            AdParameter[] params = new AdParameter[1];
            // Same handling as the light click, logged under its own name.
            boolean lightOn = manager.activity.toggleLightBulb();
            params[0] = Analytics.lightState(lightOn);
            Analytics.logEvent("3dPreviewLightDoubleClick", params);
        }

        return next;
    }
}
