/*
 * Loads frame image files from the current image's file descriptor, shows them in a rotated image
 * view with a seek bar and a play/pause button, and can export the frames as a video to share.
 * onViewCreated reads the frames on the IO dispatcher, then wires the views on the main thread.
 * The playback state is built lazily from the seek bar's values. shareContent works only once
 * frames are loaded, and it runs one export job at a time behind a reused progress dialog.
 */
package recordpreview

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import fragments.PreviewFragment
import app.callbacks.ProgressSeekListener
import app.video.VideoExporter
import io.fotoapparat.parameter.Resolution
import java.io.File
import beltavel.BeltaVelReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging2.Logs
import app.media.ShareManager
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.custom.RotatedImageView
import app.ui2.BounceState
import app.share.ExportProgressDialog
import app.share.ShareLauncher
import animation.lazyNone
import animation.setPushClickListeners

class Preview3dFragment : PreviewFragment() {

    /**
     * Stays empty until the background load fills it; shareContent and the seek bar range both
     * depend on it.
     */
    var frames: List<File> = ArrayList()
    /**
     * Holds the running export so a second share request does not start another one and so
     * cancelling the dialog can stop it.
     */
    private var frameJob: Job? = null

    // Fields, not delegates: ProgressSeekListener reads them from Java.
    @JvmField val rotatedImageView = lazyNone {
        ViewCompat.requireViewById<RotatedImageView>(requireView(), R.id.rotated_image_view)
    }
    @JvmField val playPauseButton = lazyNone {
        ViewCompat.requireViewById<ImageView>(requireView(), R.id.play_pause_button_playback)
    }
    private val seekBar by lazyNone {
        ViewCompat.requireViewById<SeekBar>(requireView(), R.id.seek_bar_playback)
    }
    /**
     * Reads the seek bar's progress and max when first used, so it must first be read after
     * seekBar.max is set to the frame count, as onViewCreated does.
     */
    @JvmField val previewPlayer = lazy {
        BounceState(
            seekBar.progress,
            seekBar.max,
            15f,
            { rotatedImageView.value.showRecordedFile(it) },
            { playPauseButton.value.setImageResource(R.drawable.ic_play_drawable) }
        )
    }
    /**
     * Created once and reused by every share; cancelling the dialog cancels the current export
     * job.
     */
    private val progressDialog by lazy {
        ExportProgressDialog(requireContext()).apply {
            dialog.setOnCancelListener { frameJob?.cancel() }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?) =
        inflater.inflate(R.layout.fragment_screens_set_slide_page, group, false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // An unavailable image leaves frames empty, so shareContent does nothing.
        if (getImage().isCorrupted) return
        lifecycleScope.launch {
            frames = withContext(Dispatchers.IO) {
                val folder = getImage().uri
                // If the descriptor cannot be opened, the list is empty and the setup below is
                // skipped.
                val d = ShareManager.resolver.openFileDescriptor(folder, "r").getOrNull()
                val list = if (d == null) emptyList() else BeltaVelReader.extractFrames(d.fileDescriptor) as List<File>
                d?.close()
                list.toMutableList()
            }
            // With no frames, no listeners are attached and the seek range is left unchanged.
            if (frames.isEmpty()) return@launch
            val rotatedImageView = rotatedImageView.value
            rotatedImageView.recordedFiles = frames

            // Only the bounds of the first frame are decoded to get the source size
            BitmapFactory.Options().let {
                it.inJustDecodeBounds = true
                BitmapFactory.decodeFile(frames[0].absolutePath, it)
                rotatedImageView.sourceWidth = it.outWidth
                rotatedImageView.sourceHeight = it.outHeight
            }

            rotatedImageView.imageRotation = 90
            rotatedImageView.setPushClickListeners {
                onImageClick()
            }

            seekBar.setOnSeekBarChangeListener(ProgressSeekListener(this@Preview3dFragment, 1))
            // The range matches the frame count, so 30 frames give a seek range of 0 to 30.
            seekBar.max = frames.size

            val playPauseButton = playPauseButton.value
            val previewPlayer = previewPlayer.value
            playPauseButton.setPushClickListeners {
                when {
                    previewPlayer.isPlaying -> {
                        Logs.logMessage("Preview3dPauseClick")
                        previewPlayer.pause()
                        playPauseButton.setImageResource(R.drawable.ic_play_drawable)
                    }
                    else -> {
                        Logs.logMessage("Preview3dPlayClick")
                        // Starts the timer, then marks playback active and records its start time.
                        previewPlayer.timer.start()
                        previewPlayer.isPlaying = true
                        previewPlayer.startTime = System.currentTimeMillis()
                        playPauseButton.setImageResource(R.drawable.ic_pause_drawable)
                    }
                }
            }
        }
    }

    override fun onPause() {
        // Playback is paused when the fragment leaves the foreground, and the button goes back to
        // the play icon.
        previewPlayer.value.pause()
        playPauseButton.value.setImageResource(R.drawable.ic_play_drawable)
        super.onPause()
    }

    override fun shareContent() {
        if (frames.isEmpty()) {
            return
        }
        // The dialog is shown before the job check, so tapping share during an export shows the
        // dialog again without starting a second export.
        progressDialog.dialog.show()
        if (frameJob?.isActive == true) {
            return
        }
        frameJob = lifecycleScope.launch {
            // The video resolution comes from the first frame's header alone, without decoding its
            // pixels.
            val res = BitmapFactory.Options().let {
                it.inJustDecodeBounds = true
                BitmapFactory.decodeFile(frames[0].absolutePath, it)
                Resolution(it.outWidth, it.outHeight)
            }
            val exporter = VideoExporter(
                requireContext(),
                res,
                frames
            )
            // The share flow gets the exporter and dialog before the export starts running.
            ShareLauncher.shareVideo(requireContext(), exporter, progressDialog)
            VideoExporter.runExport(exporter)
            // Resets the progress once the export call returns, so the next share starts from
            // zero.
            progressDialog.dialog.setProgress(0)
        }
    }

    companion object
}
