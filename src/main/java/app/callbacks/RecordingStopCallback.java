package app.callbacks;

import io.fotoapparat.Fotoapparat;
import io.fotoapparat.parameter.Resolution;

import coroutines.Coroutines;
import lambda.Checks;
import zenvetec.mirror.view.activity.MainActivity;

public final class RecordingStopCallback implements Fotoapparat.StopPreviewRecordingCallback {

    public final MainActivity activity;

    public RecordingStopCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onRecordingStopped(Resolution previewResolution, int orientation, float f) {
        Checks.checkParameter(previewResolution, "previewSize");
        // Frame loading runs as a coroutine in the activity's scope, not inside this recorder
        // callback.
        Coroutines.launch(Coroutines.getScope(this.activity), null, 0, new RecordedFilesLoader(this.activity, f, previewResolution, orientation, null), 3);
    }
}
