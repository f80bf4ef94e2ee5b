/*
 * Handles events after a 3D recording stops: playback of the captured frames, saving, sharing,
 * deleting and the leave dialog. Each entry launches a ResetFramesCoroutine. A
 * LoadRecordedFilesEvent starts a save coroutine for the recorded files and creates the export
 * progress dialog that sharing later needs. The saveRequested flag decides whether back or close
 * leave at once or ask through the save dialog first. A processing failure shows a toast, logs a
 * dump of activity and preview state and returns to the 3D mirror state.
 */
package app.mirror.control;

import android.os.Handler;
import android.os.Looper;

import app.callbacks.ShowToastRunnable;
import app.common.DialogHelper;
import app.dialogs.DeleteConfirmDialog;
import app.handlers.Action;
import app.lambdas.Callback;
import app.logging.AppLog;
import app.logging2.Logs;
import app.permissions.PermissionPreferences;
import app.share.ExportProgressDialog;
import app.share.ShareLauncher;
import app.ui2.BounceState;
import app.ui2.MainMenuPopup;
import app.usage.AdParameter;
import app.video.VideoExporter;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import io.fotoapparat.capability.Capabilities;
import io.fotoapparat.parameter.Flash;

import java.io.File;
import java.util.List;
import java.util.Set;

import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;

import zenvetec.mirror.pro.R;
import zenvetec.mirror.view.activity.MainActivity;
import zenvetec.mirror.view.custom.Preview;
import zenvetec.mirror.view.custom.ShutterButton;

import placeholders.Analytics;

public final class PostRecordingState implements UiState {
    /**
     * Set by a save click; enter never resets it, so it carries over into later entries.
     */
    public boolean saveRequested;
    /**
     * Read by the share branch, which does nothing while this is null.
     */
    public VideoExporter shareData;
    /**
     * The running save job; a new save starts only when this is null or no longer active.
     */
    public Job job;
    /**
     * Progress dialog created with each save job and handed to share.
     */
    public ExportProgressDialog dialog;

    public final MainScreenController manager;

    public PostRecordingState(MainScreenController manager) {
        this.manager = manager;
    }

    @Override
    public final void enter() {
        // Launches a new ResetFramesCoroutine in the activity's scope on every entry.
        new ResetFramesCoroutine(this).launch();
    }

    @Override
    public final void exit() {
    }

    @Override
    public final String toString() {
        return "PostRecordingState";
    }

    @Override
    public final UiState handle(ModeEvent event) {
        UiState next = this;
        if (event instanceof SaveClick) {
            // The flag is set whatever the save call does.
            manager.activity.saveRecordingIfPermitted();
            saveRequested = true;
            Analytics.logEvent("3dSaveClick", new AdParameter[0]);
        } else if (event instanceof EnabledChangeEvent) {
            // Only a disable leaves; an enable keeps this state.
            if (!((EnabledChangeEvent) event).enabled) {
                next = manager.mirror3dState;
            }
        } else if (event instanceof StopRecordingEvent) {
            manager.activity.pausePlayback();
        } else if (event instanceof DotsMenuClick) {
            MainMenuPopup popup = manager.getOverlayDialog();
            // The delete entry shows only once a save was requested.
            popup.setDeleteVisible(saveRequested);
            // The hooks are replaced on each open so that they point at this state.
            popup.onShareClick = new Action(this, 24);
            popup.onDeleteClick = new Callback(26, manager, this);
            popup.show();
            Analytics.logEvent("3dDotsMenuClick", new AdParameter[0]);
        } else if (event instanceof HowToClick) {
            manager.getHowToDialog2().toggle();
            Analytics.logEvent("3dHowTo2Click", new AdParameter[0]);
        } else if (event instanceof ModeDefaultSwitch) {
            MainActivity activity = manager.activity;
            BounceState playback = activity.playbackController;
            // Active playback is paused. Otherwise, when a controller exists, its timer starts,
            // playing is set, the start time becomes now and the shutter shows the pause icon; the
            // play click is logged even without a controller.
            if (playback != null && playback.isPlaying()) {
                activity.pausePlayback();
                Analytics.logEvent("3dPauseClick", new AdParameter[0]);
            } else {
                if (playback != null) {
                    playback.getTimer().start();
                    playback.setPlaying(true);
                    playback.startTime = System.currentTimeMillis();
                    ShutterButton.Companion.updateIcon(activity.getShutterButton(), R.drawable.ic_pause_drawable);
                }

                Analytics.logEvent("3dPlayClick", new AdParameter[0]);
            }
        } else if (event instanceof BackClick || event instanceof CloseClick) {
            // Without a save the dialog asks first. Its answers arrive as DialogSaveClick or
            // DialogDiscardClick, and both go to the 3D mirror state.
            if (saveRequested) {
                next = manager.mirror3dState;
            } else {
                manager.getSaveDialog().show();
            }
        } else if (event instanceof DialogSaveClick) {
            manager.activity.saveRecordingIfPermitted();
            Analytics.logEvent("3dDialogSaveClick", new AdParameter[0]);
            next = manager.mirror3dState;
        } else if (event instanceof DialogDiscardClick) {
            Analytics.logEvent("3dDialogDiscardClick", new AdParameter[0]);
            next = manager.mirror3dState;
        } else if (event instanceof ShareClick) {
            // Sharing needs both the exporter and the progress dialog, but the click is logged
            // either way.
            VideoExporter exporter = shareData;
            if (exporter != null) {
                ExportProgressDialog progress = dialog;
                if (progress != null) {
                    ShareLauncher.INSTANCE.shareVideo(manager.activity, exporter, progress);
                }
            }

            Analytics.logEvent("Share3dClick", new AdParameter[0]);
        } else if (event instanceof ProcessingFailedEvent) {
            String message = manager.activity.getString(R.string.appearance_processing_failed);
            ApplicationDelegateBase app = ApplicationDelegateBase.getInstance();
            // The toast is posted to the main looper, so it shows even when this runs off the main
            // thread.
            new Handler(Looper.getMainLooper()).post(new ShowToastRunnable(app, message, 1));
            MainActivity activity = manager.activity;
            // These values are gathered only for the diagnostic log below.
            int counter = activity.counter;
            boolean isFirstResume = activity.isFirstResume;
            MainScreenController stateManager = activity.stateManager;
            UiState currentState = stateManager.getCurrentState();
            boolean isCameraOnline = activity.getPreview().capabilitiesReady;
            Capabilities capabilities = activity.getPreview().capabilities;
            boolean isFlashSupported;
            if (capabilities != null) {
                Set<Flash> flashModes = capabilities.getFlashModes();
                // Flash counts as supported with two or more modes, or with one mode that is not
                // Off. Example: {Off} gives false, and {Off, Torch} gives true.
                if (flashModes.size() > 1 || flashModes.size() == 1 && !flashModes.contains(Flash.Off.INSTANCE)) {
                    isFlashSupported = true;
                } else {
                    isFlashSupported = false;
                }
            } else {
                isFlashSupported = false;
            }

            boolean isFocusSupported = activity.getPreview().supportsFocus();
            boolean isFrozen = activity.getPreview().isFrozenWithCameraOpen();
            Preview preview = activity.getPreview();
            // True only when the camera is not ready and the preview had been frozen.
            boolean isFrozenBeforeOffline = !preview.capabilitiesReady && preview.wasFrozen;
            boolean isZoomAvailable = activity.getPreview().hasZoomRatios();
            boolean storageGranted = PermissionPreferences.isGranted(PermissionPreferences.storagePermission);
            // trimIndent removes the shared leading indentation before the text is logged.
            AppLog.logMessage(StringsKt.trimIndent("\n                sharedFilePath: String?= null\n                framesRecorded: Int = "
                    + counter + "\n                pauseDueRollingUp: Boolean = " + isFirstResume
                    + "\n                stateManager.currentState = " + currentState
                    + "\n                preview.isCameraOnline = " + isCameraOnline
                    + "\n                preview.isFlashSupported = " + isFlashSupported
                    + "\n                preview.isFocusSupported = " + isFocusSupported
                    + "\n                preview.isFrozen = " + isFrozen
                    + "\n                preview.isFrozenBeforeOffline = " + isFrozenBeforeOffline
                    + "\n                preview.isZoomAvailable = " + isZoomAvailable
                    + "\n                -------------------------------------------------\n                External Storage permission granted = "
                    + storageGranted + "\n                "));
            Logs.logError("MR-759",
                    new RuntimeException("After stop recording the saved 3D preview images list is null"));
            // After the failure is reported, the state returns to the 3D mirror state.
            next = manager.mirror3dState;
        } else if (event instanceof LoadRecordedFilesEvent) {
            List<File> recordedFiles = manager.activity.getRotatedPreviewImage().getRecordedFiles();
            // An empty list starts no job and creates no dialog.
            if (!recordedFiles.isEmpty()) {
                Job currentJob = job;
                // only one saving job at a time
                if (currentJob == null || !currentJob.isActive()) {
                    MainActivity activity = manager.activity;
                    // The dialog is replaced only when a new job actually starts.
                    job = new SaveFramesCoroutine(this, manager, recordedFiles).launch();
                    dialog = new ExportProgressDialog(activity);
                }
            }
        }

        return next;
    }
}
