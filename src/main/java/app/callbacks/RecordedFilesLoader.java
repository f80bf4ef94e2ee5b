package app.callbacks;

import android.content.Context;

import app.drawable.util.ResourceHelpers;
import app.media.DirectoryFilter;
import app.media.FileNameComparator;
import app.sequences.FilteringSequence;
import app.sequences.SequenceOps;
import app.sequences.SortedSequence;
import app.mirror.control.LoadRecordedFilesEvent;
import app.mirror.control.MainScreenController;
import app.mirror.control.ProcessingFailedEvent;
import app.ui2.BounceState;
import io.fotoapparat.parameter.Resolution;

import java.io.File;
import java.util.List;

import lb.Continuation2;
import core.Unit;
import coroutines.CoroutineScope;
import filetree.FileWalker;
import functions.Function2;
import intrinsics.CoroutineSingleton;
import lambda.Checks;
import lambda.LambdaBase;
import zenvetec.mirror.view.activity.MainActivity;
import zenvetec.mirror.view.custom.RotatedImageView;

/**
 * Coroutine body that reads the recorded frames back from the cache and sets up playback. If no
 * frames are found, it moves the main screen to the processing-failed state instead.
 */
public final class RecordedFilesLoader extends LambdaBase implements Function2 {

    public final MainActivity activity;

    public final float recordingDuration;

    public final Resolution previewResolution;

    public final int orientation;

    public RecordedFilesLoader(MainActivity mainActivity, float f, Resolution resolution, int i, Continuation2 cb2) {
        super(2, cb2);
        this.activity = mainActivity;
        this.recordingDuration = f;
        this.previewResolution = resolution;
        this.orientation = i;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 cb2) {
        return new RecordedFilesLoader(this.activity, this.recordingDuration, this.previewResolution, this.orientation, cb2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RecordedFilesLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.instance);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingleton suspended = CoroutineSingleton.COROUTINE_SUSPENDED;
        ResourceHelpers.throwIfFailure(obj);

        Context context = com.zenrolio.foundation.android.a_2.c();
        // External cache can be null, for example when shared storage is unavailable, so the
        // internal cache is used then.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
            Checks.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        }
        String absolutePath = cacheDir.getAbsolutePath();
        Checks.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
        // Recorded frames are read back from the "capture" folder of the cache directory
        File file = new File(absolutePath, "capture");
        // Creates the folder if needed before it is walked. The result of mkdirs is ignored.
        file.mkdirs();
        // Only directories are kept, and each one is a frame. Name order becomes playback order.
        FilteringSequence directories = SequenceOps.filter(FileWalker.walk(file).topDown(), DirectoryFilter.instance);
        FileNameComparator comparator = new FileNameComparator();
        List frames = SequenceOps.toList(new SortedSequence(directories, comparator));
        // With no frames nothing is set up on the view or seek bar; only the failure event is
        // sent.
        if (frames.isEmpty()) {
            MainScreenController mainScreenController = this.activity.stateManager;
            if (mainScreenController != null) {
                mainScreenController.setCurrentState(mainScreenController.getCurrentState2().processEvent(new ProcessingFailedEvent()));
                return Unit.instance;
            }
            // A null stateManager means it was never initialized. throwUninitialized throws, so
            // the following throw is never reached.
            Checks.throwUninitialized("stateManager");
            throw null;
        }
        this.activity.counter = 0;
        RotatedImageView recordedFiles = this.activity.getRotatedPreviewImage();
        Resolution resolution = this.previewResolution;
        recordedFiles.sourceWidth = resolution.width;
        recordedFiles.sourceHeight = resolution.height;
        recordedFiles.setImageRotation(this.orientation);
        recordedFiles.setRecordedFiles(frames);
        recordedFiles.setVisibility(0);
        // Highest frame index, e.g. 30 frames give a seek range of 0..29.
        int max = frames.size() - 1;
        this.activity.getSeekBarPlayback().setMax(max);
        this.activity.getSeekBarPlayback().setProgress(0);
        // The playback controller spans the same 0..max index range as the seek bar.
        this.activity.playbackController = new BounceState(0, max, this.recordingDuration, new MainActivityCallback(this.activity, 6), ServiceFactory.trackerFactory, 0.0f, 32, null);

        // The state changes only after the view, seek bar and controller are ready.
        MainScreenController stateManager = this.activity.stateManager;
        if (stateManager != null) {
            stateManager.setCurrentState(stateManager.getCurrentState2().processEvent(new LoadRecordedFilesEvent()));
            return Unit.instance;
        }
        Checks.throwUninitialized("stateManager");
        throw null;
    }
}
