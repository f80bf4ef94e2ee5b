package app.callbacks;

import io.fotoapparat.Fotoapparat;

import zenvetec.mirror.view.activity.MainActivity;

public final class FrameCaptureCallback implements Fotoapparat.FrameCapturedCallback {
    public final MainActivity activity;

    public FrameCaptureCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCaptureError() {
        activity.showCameraErrorDialog();
    }

    @Override
    public final void onFrameCaptured() {
        // The counter is raised before the progress task is posted, so the bar includes this
        // frame.
        activity.counter++;
        activity.runOnUiThread(new MainActivityTask(activity, 0));
        // After 100 frames the capture is complete
        if (activity.counter == 100) {
            // Only the hundredth frame posts the reset that stops the recording.
            activity.runOnUiThread(new MainActivityTask(activity, 1));
        }
    }
}
