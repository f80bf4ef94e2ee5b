// Stand-in for the app's fork of the Fotoapparat camera library (io.fotoapparat.Fotoapparat), which is not served.
// The camera device is not rebuilt: the frames come from the image file named by the system property
// mirror.camera.image (e.g. -Dmirror.camera.image=/path.png), else a plain solid grey frame;
// -Dmirror.camera.fail=true makes opening it fail. Recording hands that frame to the app's own
// PreviewRecorderJpeg as a front camera's Camera1 preview frames: landscape sensor buffers.
package io.fotoapparat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.hardware.Camera
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.hardware.releasedCameras
import io.fotoapparat.log.Logger
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.LensPosition
import io.fotoapparat.parameter.Resolution
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.parameter.Zoom
import io.fotoapparat.recorder.PreviewRecorder
import io.fotoapparat.recorder.PreviewRecorderJpeg
import io.fotoapparat.result.PendingResult
import io.fotoapparat.result.PhotoResult
import io.fotoapparat.selector.Selector
import io.fotoapparat.view.CameraGLSurfaceView
import io.fotoapparat.view.FocusView
import kotlin.concurrent.thread

class Fotoapparat private constructor(
    private val view: CameraGLSurfaceView,
    private var lens: Selector<LensPosition>,
    private val logger: Logger,
    private val errorCallback: (Exception) -> Unit,
) {
    /** The stand-in camera: zoom ratios 100..400, no flash, fixed focus, exposure -12..12. */
    private val deviceCapabilities = Capabilities(
        Zoom.VariableZoom(10, (0..10).map { 100 + it * 30 }), setOf(Flash.Off), setOf(FocusMode.Fixed), -12..12)
    @Volatile private var frame: Bitmap? = null
    private var camera: Camera? = null
    private var recorder: PreviewRecorder? = null
    private var feeder: Thread? = null

    val capabilities get() = PendingResult { deviceCapabilities.takeIf { frame != null } }

    fun isAvailable(selector: Selector<LensPosition>) = LensPosition.values().asIterable().selector() != null

    fun switchTo(selector: Selector<LensPosition>, configuration: UpdateConfiguration) {
        lens = selector
        updateConfiguration(configuration)
    }

    /** Opens the stand-in camera; the result is true once its frame shows. */
    fun start() = PendingResult {
        // -Dmirror.camera.fail=true: the camera cannot be opened, as when another app holds it.
        check(!java.lang.Boolean.getBoolean("mirror.camera.fail")) { "Camera is in use (mirror.camera.fail)" }
        val lensPosition = LensPosition.values().asIterable().lens() ?: error("No camera for the lens selector")
        val path = System.getProperty("mirror.camera.image")
        // Read as bytes: decodeFile closes a FileDescriptor, which the host JVM does not let Robolectric reach.
        val decoded = path?.let { java.io.File(it) }?.takeIf { it.isFile }?.readBytes()?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        val picture = decoded ?: Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
        // The phone is upright: of a wider picture the camera sees the middle 3:4, as the preview shows it.
        val image = minOf(picture.width, picture.height * 3 / 4).let { Bitmap.createBitmap(picture, (picture.width - it) / 2, 0, it, picture.height) }
        // Scaled to a preview size: at most 640 pixels on the long side.
        val scale = minOf(1f, 640f / maxOf(image.width, image.height))
        frame = Bitmap.createScaledBitmap(image, (image.width * scale).toInt(), (image.height * scale).toInt(), true)
        logger.log("Camera $lensPosition opened with ${if (decoded != null) "the image $path" else "a solid grey frame"}")
        view.showFrame(frame)
        true
    }

    fun stop() {
        frame = null
        view.showFrame(null)
        logger.log("Camera closed")
    }

    /** zoom runs 0..1 over the zoom ratios. */
    fun setZoom(zoom: Float) {
        val ratios = (deviceCapabilities.zoom as Zoom.VariableZoom).zoomRatios
        view.setZoomRatio(ratios[(zoom.coerceIn(0f, 1f) * (ratios.size - 1)).toInt()] / 100f)
    }

    fun updateConfiguration(configuration: UpdateConfiguration) {
        configuration.exposureCompensation?.let { select -> deviceCapabilities.exposureCompensationRange.select()?.let { view.exposure = it } }
        configuration.flashMode?.let { logger.log("Flash: ${deviceCapabilities.flashModes.it()}") }
        configuration.focusMode?.let { logger.log("Focus: ${deviceCapabilities.focusModes.it()}") }
    }

    /** The current frame as shown, before any effect. */
    fun takePreview() = PhotoResult { frame?.copy(Bitmap.Config.ARGB_8888, true) }

    /**
     * Hands the frame to PreviewRecorderJpeg about 30 times a second until stopRecording, as a front camera
     * (sensor orientation 270) gives it: a landscape sensor buffer, with the display rotation 90 that shows it
     * upright once mirrored.
     */
    fun startRecording(destFolder: String, callback: FrameCapturedCallback) {
        val current = frame ?: error("Camera is not started")
        val size = Resolution(current.height and 1.inv(), current.width and 1.inv())
        val nv21 = toNv21(current, size)
        val cam = Camera.open()
        val rec = PreviewRecorderJpeg(cam, 90, size)
        camera = cam
        recorder = rec
        rec.startPreviewRecording(destFolder, callback)
        feeder = thread(name = "camera-frames") {
            try {
                while (true) { rec.onPreviewFrame(nv21.copyOf(), cam); Thread.sleep(33) }
            } catch (e: InterruptedException) {
            } catch (e: Exception) {
                errorCallback(e)
                callback.onCaptureError()
            }
        }
    }

    fun stopRecording(callback: StopPreviewRecordingCallback) {
        feeder?.interrupt()
        feeder?.join()
        recorder?.stopPreviewRecording(callback)
        camera?.let { releasedCameras.add(it); it.release() }
        feeder = null; recorder = null; camera = null
    }

    /** The sensor's buffer of the upright frame, in NV21: the frame turned half round, its columns as rows. */
    private fun toNv21(bitmap: Bitmap, size: Resolution): ByteArray {
        val (w, h) = size.width to size.height
        val argb = IntArray(w * h).also { bitmap.getPixels(it, 0, h, 0, 0, h, w) }.reversedArray()
        val out = ByteArray(w * h * 3 / 2)
        for (j in 0 until h) for (i in 0 until w) {
            val c = argb[i * h + j]
            val (r, g, b) = Triple(Color.red(c), Color.green(c), Color.blue(c))
            out[j * w + i] = ((66 * r + 129 * g + 25 * b + 128 shr 8) + 16).toByte()
            if (j % 2 == 0 && i % 2 == 0) {
                val uv = w * h + (j / 2) * w + i
                out[uv] = ((112 * r - 94 * g - 18 * b + 128 shr 8) + 128).toByte()
                out[uv + 1] = ((-38 * r - 74 * g + 112 * b + 128 shr 8) + 128).toByte()
            }
        }
        return out
    }

    interface FrameCapturedCallback {
        fun onFrameCaptured()
        fun onCaptureError()
    }

    interface StopPreviewRecordingCallback {
        fun onRecordingStopped(previewSize: Resolution, orientation: Int, fps: Float)
    }

    class Builder internal constructor(private val context: Context) {
        private var view: CameraGLSurfaceView? = null
        private var lens: Selector<LensPosition> = { firstOrNull() }
        private var logger = Logger { }
        private var errorCallback: (Exception) -> Unit = { }
        fun into(view: CameraGLSurfaceView) = apply { this.view = view }
        fun focusView(focusView: FocusView) = this
        fun asyncFocus(async: Boolean) = this
        fun previewScaleType(scaleType: ScaleType) = apply { view?.scaleType = if (scaleType == ScaleType.CenterCrop) android.widget.ImageView.ScaleType.CENTER_CROP else android.widget.ImageView.ScaleType.CENTER_INSIDE }
        fun lensPosition(selector: Selector<LensPosition>) = apply { lens = selector }
        fun logger(logger: Logger) = apply { this.logger = logger }
        fun cameraErrorCallback(callback: (Exception) -> Unit) = apply { errorCallback = callback }
        fun build() = Fotoapparat(view ?: CameraGLSurfaceView(context), lens, logger, errorCallback)
    }

    companion object {
        @JvmStatic fun with(context: Context) = Builder(context)
    }
}
