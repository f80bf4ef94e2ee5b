/*
 * Robolectric tests that drive MainActivity's 3D mode from outside, the way a user would. Each
 * test grants permissions, launches through RunApp, taps views by name and waits for background
 * work. It then checks the state manager, the recorded frame files, the gallery or the share
 * intent. launch3d and record are the shared starting points; record leaves the activity in
 * PostRecordingState holding at least five recorded frames. setUp points the camera at a small
 * blue picture before each test, and tearDown clears the mirror.camera.image system property and
 * resets NewProcess after each.
 */
package zenvetec.mirror.view.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import app.mirror.control.Mirror3dState
import app.mirror.control.MirrorState
import app.mirror.control.PostRecordingState
import app.mirror.control.RecordingState
import app.permissions.PermissionPreferences
import beltavel.BeltaVelReader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import zenvetec.mirror.NewProcess
import zenvetec.mirror.RunApp
import zenvetec.mirror.pro.R
import java.io.File

/** 3D mode: the mode picker, recording, bounce playback, saving the set, export to video and share. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Mode3dTest {
    private val app = RunApp()
    private val context = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        // The camera shows a small plain picture, so the frames encode fast.
        app.cameraShows(Color.BLUE, 40, 60)
    }

    @After
    fun tearDown() {
        System.clearProperty("mirror.camera.image")
        NewProcess.reset()
    }

    /**
     * CAMERA is always granted, plus any extra permissions a test needs, all before launch; the 3D
     * mode is then entered by tapping the view labelled 3D.
     */
    private fun launch3d(vararg permissions: String): MainActivity {
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA, *permissions)
        val activity = app.launch() as MainActivity
        app.run("tap:3D")
        return activity
    }

    /** Records until a few frames are in, then stops with a second tap on the shutter. */
    private fun record(vararg permissions: String): MainActivity {
        val activity = launch3d(*permissions)
        app.run("tap:freeze_play_pause")
        // At least five frames are needed, so playback and the seek bar have several positions:
        // five frames give a seek bar max of 4.
        app.waitFor { activity.counter >= 5 }
        app.run("tap:freeze_play_pause")
        // The recorded file list stays empty until stopping has finished, so a non-empty list
        // marks the end of recording and the move to PostRecordingState.
        app.waitFor { activity.rotatedPreviewImage.recordedFiles.isNotEmpty() }
        return activity
    }

    @Test
    fun modePickerSwitchesBetweenMirrorAnd3d() {
        val activity = launch3d()
        assertTrue(activity.stateManager.currentState is Mirror3dState)
        app.run("tap:Mirror")
        assertTrue(activity.stateManager.currentState is MirrorState)
    }

    @Test
    fun shutterRecordsFramesWithProgressAndSecondTapStops() {
        val activity = launch3d()
        app.run("tap:freeze_play_pause")
        assertTrue(activity.stateManager.currentState is RecordingState)
        app.waitFor { activity.counter >= 5 }
        assertTrue(activity.shutterButton.progress > 0f)
        app.run("tap:freeze_play_pause")
        app.waitFor { activity.rotatedPreviewImage.recordedFiles.isNotEmpty() }
        assertTrue(activity.stateManager.currentState is PostRecordingState)
        val frames = activity.rotatedPreviewImage.recordedFiles
        assertTrue(frames.size >= 5 && frames.all { it.length() > 0 })
        // The seek bar indexes frames from zero, so with 5 frames its max is 4.
        assertEquals(frames.size - 1, activity.seekBarPlayback.max)
    }

    @Test
    fun recordingStopsByItselfAtHundredFrames() {
        val activity = launch3d()
        app.run("tap:freeze_play_pause")
        // Passes 20 to waitFor where the other tests use its default, because here 100 frames must
        // be captured before recording ends without a second tap.
        app.waitFor(20) { activity.rotatedPreviewImage.recordedFiles.isNotEmpty() }
        assertTrue(activity.stateManager.currentState is PostRecordingState)
        assertEquals(100, activity.rotatedPreviewImage.recordedFiles.size)
    }

    @Test
    fun playbackBouncesPausesAndScrubs() {
        val activity = record()
        app.run("tap:freeze_play_pause")
        // This wait lets bounce playback move off frame 0 before the position is checked.
        app.run("wait:400")
        assertTrue(activity.playbackController!!.isPlaying)
        assertNotEquals(0, activity.seekBarPlayback.progress)
        app.run("tap:freeze_play_pause")
        assertFalse(activity.playbackController!!.isPlaying)
        val paused = activity.seekBarPlayback.progress
        app.run("wait:400")
        // While paused, the position must not move across the same wait.
        assertEquals(paused, activity.seekBarPlayback.progress)
        // The check below assumes app.touch presses the seek bar at its centre. With a max of 9,
        // max / 2 is 4, and the tolerance of 1 accepts 3, 4 or 5.
        app.touch(R.id.seek_bar_playback)
        val scrubbed = activity.seekBarPlayback.progress
        assertEquals(activity.seekBarPlayback.max / 2, scrubbed, 1)
        // Scrubbing must also move the shown frame to the same index.
        assertEquals(scrubbed, activity.rotatedPreviewImage.currentIndex)
    }

    /**
     * Integer assertEquals with a tolerance: it passes when actual is within delta of expected in
     * either direction, so expected 4 with delta 1 accepts 3, 4 and 5.
     */
    private fun assertEquals(expected: Int, actual: Int, delta: Int) = assertTrue("$actual is not $expected", Math.abs(expected - actual) <= delta)

    @Test
    fun saveStoresTheSetInTheGallery() {
        val activity = record(PermissionPreferences.storagePermission)
        val recorded = activity.rotatedPreviewImage.recordedFiles.size
        app.run("tap:save_button")
        // saveJob is null until saving starts, and comparing isCompleted to true treats null as
        // not finished.
        app.waitFor { activity.saveJob?.isCompleted == true }
        // Builds the content URI of every image row by appending its _ID to the images collection
        // URI.
        val uris = context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media._ID), null, null, null)!!
            .use { c -> generateSequence { if (c.moveToNext()) Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getString(0)) else null }.toList() }
        // The whole set is saved as a single gallery image, not one image per frame.
        assertEquals(1, uris.size)
        // Read through a file of its bytes: the media store stand-in's descriptors do not reach the host JVM's streams.
        val set = File.createTempFile("set", ".jpg").apply { writeBytes(context.contentResolver.openInputStream(uris[0])!!.use { it.readBytes() }) }
        // extractFrames reads the frames back from the file's descriptor; their count must match
        // the number recorded.
        val frames = set.inputStream().use { BeltaVelReader.extractFrames(it.fd) }
        assertEquals(recorded, frames.size)
        // Saved: back leaves playback without asking.
        app.run("back")
        assertTrue(activity.stateManager.currentState is Mirror3dState)
    }

    @Test
    fun leavingUnsavedAsksFirstAndDiscardKeepsNothing() {
        val activity = record(PermissionPreferences.storagePermission)
        app.run("back")
        // Back with an unsaved set opens a dialog, and the state stays PostRecordingState until
        // the dialog is answered.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(activity.stateManager.currentState is PostRecordingState)
        // The negative button discards: the state returns to Mirror3dState and the media store
        // must hold no image.
        app.run("tap:negative_button")
        assertTrue(activity.stateManager.currentState is Mirror3dState)
        assertEquals(0, context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { it.count })
    }

    @Test
    fun shareExportsTheFramesToVideoAndSendsIt() {
        val activity = record()
        val frames = activity.rotatedPreviewImage.recordedFiles.size
        // The export starts when playback does; share once it is written.
        app.waitFor { activity.stateManager.postRecordingState.shareData?.run { encoder.muxer == null && File(outputPath).length() > 0 } == true }
        app.run("tap:share_button")
        app.waitFor { app.lastIntent != null }
        // If no intent arrived, the failure message shows the current state and the export's
        // output path and running flag, to show where sharing stopped.
        val chooser = checkNotNull(app.lastIntent) { "${activity.stateManager.currentState} ${activity.stateManager.postRecordingState.shareData?.outputPath} ${activity.stateManager.postRecordingState.shareData?.running}" }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("video/mp4", send.type)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        val video = context.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // One picture for each frame forward and back again: each starts with its parameter sets, then the IDR slice.
        val pictures = video.toList().windowed(5).count { it == listOf<Byte>(0, 0, 0, 1, 0x65) }
        // A bounce plays forward, then back without repeating the last frame. 5 frames play as
        // 0,1,2,3,4,3,2,1,0, which is 9 pictures, or 5 * 2 - 1.
        assertEquals(frames * 2 - 1, pictures)
    }
}
