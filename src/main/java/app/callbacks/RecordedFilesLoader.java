/*
 * Turns the files in the cache's capture folder into a recording that can be played on the main
 * screen. It collects the files, sorts them by name, and hands them to the rotated preview image
 * together with the preview size and rotation. It then sizes the playback seek bar to the frame
 * count and installs a new playback controller that spans every frame index. Finally it sends the
 * state manager a load event, or a failure event if the folder holds no files. In both cases the
 * state manager must already be set, or an uninitialized-property exception is thrown.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;

import app.media.DirectoryFilter;
import app.media.FileNameComparator;
import app.mirror.control.LoadRecordedFilesEvent;
import app.mirror.control.MainScreenController;
import app.mirror.control.ProcessingFailedEvent;
import app.ui2.BounceState;
import io.fotoapparat.parameter.Resolution;

import app.common.UnitAction;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.io.File;
import java.util.List;

import kotlin.io.FilesKt;
import kotlin.sequences.SequencesKt;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.view.activity.MainActivity;
import zenvetec.mirror.view.custom.RotatedImageView;

/**
 * Runs on the main thread: reads the recorded frames back from the cache and sets up playback. If no
 * frames are found, it moves the main screen to the processing-failed state instead.
 */
public final class RecordedFilesLoader implements Runnable {

    public final MainActivity activity;

    /**
     * Length reported by the recorder, passed to the playback controller along with the frame
     * index range.
     */
    public final float recordingDuration;

    public final Resolution previewResolution;

    /**
     * Rotation the preview image applies when it draws frames.
     */
    public final int orientation;

    public RecordedFilesLoader(MainActivity mainActivity, float f, Resolution resolution, int i) {
        this.activity = mainActivity;
        this.recordingDuration = f;
        this.previewResolution = resolution;
        this.orientation = i;
    }

    @Override
    public final void run() {
        Context context = ApplicationDelegateBase.getInstance();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is used instead.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
            Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        }
        String absolutePath = cacheDir.getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        // Recorded frames are read back from the "capture" folder of the cache directory
        File file = new File(absolutePath, "capture");
        // Creates the folder if it is missing, so the walk starts from a directory that exists;
        // the boolean result is ignored.
        file.mkdirs();
        // Directories are left out, and each file is a frame. Name order becomes playback order.
        List<File> frames = SequencesKt.toList(SequencesKt.sortedWith(
                SequencesKt.filterNot(FilesKt.walkTopDown(file), DirectoryFilter.INSTANCE), new FileNameComparator()));
        // With no files there is nothing to play, so none of the view, seek bar or controller
        // setup runs.
        if (frames.isEmpty()) {
            MainScreenController mainScreenController = this.activity.stateManager;
            if (mainScreenController != null) {
                mainScreenController.setCurrentState(mainScreenController.getCurrentState().handle(new ProcessingFailedEvent()));
                return;
            }
            // Reached only when stateManager was never assigned; this call throws, so the throw
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("stateManager");
            throw null;
        }
        // The activity's counter is reset to 0 before the new recording is attached.
        this.activity.counter = 0;
        RotatedImageView recordedFiles = this.activity.getRotatedPreviewImage();
        Resolution resolution = this.previewResolution;
        // The view is told the dimensions the frames were captured at, taken from the preview
        // resolution.
        recordedFiles.setSourceWidth(resolution.width);
        recordedFiles.setSourceHeight(resolution.height);
        recordedFiles.setImageRotation(this.orientation);
        recordedFiles.setRecordedFiles(frames);
        recordedFiles.setVisibility(View.VISIBLE);
        // Seek bar progress is a frame index, so the maximum is the last index: 40 frames give a
        // range of 0 to 39.
        int max = frames.size() - 1;
        this.activity.getSeekBarPlayback().setMax(max);
        this.activity.getSeekBarPlayback().setProgress(0);
        // Replaces any earlier controller with one covering frame 0 to the last index; the seek
        // listener writes its value while the user drags.
        this.activity.playbackController = new BounceState(0, max, this.recordingDuration, new MainActivityCallback(this.activity, 6), UnitAction.INSTANCE);

        MainScreenController stateManager = this.activity.stateManager;
        if (stateManager != null) {
            // The load event is sent only after the view, seek bar and controller are all set up.
            stateManager.setCurrentState(stateManager.getCurrentState().handle(new LoadRecordedFilesEvent()));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stateManager");
        throw null;
    }
}
