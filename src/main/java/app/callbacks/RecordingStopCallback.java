/*
 * Receives the recorder's stop notification and passes the preview size, rotation and recording
 * length to a frame loader. The loader is posted to the main thread, where it reads the recorded
 * frames and sets up playback.
 */
package app.callbacks;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.parameter.Resolution;

import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.view.activity.MainActivity;

public final class RecordingStopCallback implements Fotoapparat.StopPreviewRecordingCallback {

    public final MainActivity activity;

    public RecordingStopCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onRecordingStopped(Resolution previewResolution, int orientation, float f) {
        // A null preview size throws here, before anything is posted.
        Intrinsics.checkNotNullParameter(previewResolution, "previewSize");
        // Frame loading runs on the main thread, not inside this recorder callback.
        this.activity.runOnUiThread(new RecordedFilesLoader(this.activity, f, previewResolution, orientation));
    }
}
