/*
 * Handles events while 3D frames are being recorded. The default switch, a stop event and close
 * each stop recording through the camera library and move to the post-recording state; every other
 * event is ignored.
 */
package app.mirror.control;

import io.fotoapparat.Fotoapparat;

import app.callbacks.RecordingStopCallback;
import app.logging2.Logs;
import app.usage.AdParameter;

import zenvetec.mirror.view.activity.MainActivity;
import zenvetec.mirror.view.custom.Preview;

import placeholders.Analytics;

public final class RecordingState implements UiState {

    public final MainScreenController manager;

    public RecordingState(MainScreenController manager) {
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
        return "RecordingState";
    }

    @Override
    public final UiState handle(ModeEvent event) {
        UiState next;
        if (event instanceof ModeDefaultSwitch || event instanceof StopRecordingEvent || event instanceof CloseClick) {
            MainActivity activity = manager.activity;
            Preview preview = activity.getPreview();
            // The callback is built before the try. A failed stop is logged and not rethrown, and
            // the state still moves on.
            RecordingStopCallback callback = new RecordingStopCallback(activity);

            try {
                Fotoapparat fotoapparat = preview.getFotoapparat();
                // With no camera instance no stop call is made, yet the state still changes.
                if (fotoapparat != null) {
                    fotoapparat.stopRecording(callback);
                }
            } catch (Throwable e) {
                Logs.logError("MR-945", e);
            }

            Analytics.logEvent("3dStopRecordingClick", new AdParameter[0]);
            next = manager.postRecordingState;
        } else {
            next = this;
        }

        return next;
    }
}
