/*
 * Hosts a live camera preview that can be frozen on a still frame, and drives the camera's focus,
 * exposure, flash, zoom and colour effect. The Fotoapparat camera renders into the inflated GL
 * surface; when its capabilities arrive, onCapabilitiesAvailable records the exposure range and
 * zoom ratios, marks the view ready and returns to live unless a picture is frozen. The setters
 * push UpdateConfiguration changes to that camera, and focusAt acts only while capabilitiesReady
 * is true. showFrozenBitmap hides the surface behind previewImage, unfreeze recycles the frame and
 * shows the live view again, and stop closes the camera and remembers the freeze state.
 */
package zenvetec.mirror.view.custom

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.callbacks.CameraBaseActivity
import app.logging.AppLog
import app.logging2.Logs
import app.preview.CameraErrorHandler
import app.preview.CameraLogger
import app.preview.ImageAttacher
import app.preview.PreviewCallback
import config.CameraConfig
import io.fotoapparat.Fotoapparat
import io.fotoapparat.capability.Capabilities
import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.filters.Effect
import io.fotoapparat.log.logcat
import io.fotoapparat.log.loggers
import io.fotoapparat.parameter.FocusMode
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.parameter.Zoom
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.back
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.front
import io.fotoapparat.selector.infinity
import io.fotoapparat.selector.macro
import io.fotoapparat.selector.manualExposure
import io.fotoapparat.selector.off
import io.fotoapparat.selector.torch
import io.fotoapparat.view.CameraGLSurfaceView
import io.fotoapparat.view.FocusView
import java.math.BigDecimal
import kotlin.math.abs
import kotlin.math.roundToInt
import zenvetec.mirror.pro.R
import support.PreviewFilter
import views.AutofocusWatchdog

class Preview @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    /**
     * Looked up on first use, so it depends on the layout inflated in init; the NONE mode skips
     * locking, so it must be read only on the main thread.
     */
    private val cameraView: CameraGLSurfaceView by lazy(LazyThreadSafetyMode.NONE) { findViewById<CameraGLSurfaceView>(R.id.camera_view) }
    private val focusView: FocusView by lazy { findViewById<FocusView>(R.id.focus_view) }
    /**
     * Built once, on first access: if building throws, runCatching yields null and the lazy keeps
     * that null for the life of the view, so every caller reaches the camera through ?. or !!. The
     * lens is read from cameraConfig at that moment, so a config set later no longer changes it.
     */
    val fotoapparat: Fotoapparat? by lazy { buildFotoapparat().getOrNull() }
    /**
     * Current zoom as a magnification rounded to one decimal, e.g. 2.4; frozen frames are cropped
     * by it when the camera has no zoom ratios. At 1 nothing is cropped.
     */
    private var previewScale: Float = 1.0f
    private val previewImage: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.preview_image) }

    @JvmField var cameraConfig: CameraConfig? = null
    /** The same settings under the name the screen sets them by. */
    var attachParams: CameraConfig? by ::cameraConfig
    private var imageAttacher: ImageAttacher? = null

    @JvmField var capabilities: Capabilities? = null
    /**
     * Highest zoom index of a VariableZoom camera; 0 until capabilities arrive.
     */
    private var maxZoom: Int = 0
    /**
     * Zoom as a percentage of maxZoom, 0 to 100, as set by either setZoom.
     */
    private var zoom: Int = 0
    /**
     * Zoom ratio for each index; updateZoomScale reads each as hundredths, so 100 is 1x.
     */
    private var zoomRatios: List<Int>? = null
    /**
     * Index into zoomRatios matching the zoom last sent to the camera.
     */
    private var zoomIndex: Int = 0
    /** True while the camera is open and its capabilities are known. */
    @JvmField var capabilitiesReady: Boolean = false
    val isCameraStarted: Boolean get() = capabilitiesReady
    /** True while a frozen picture is shown instead of the live camera. */
    var frozen: Boolean = false
        private set
    /** Whether the picture was frozen when the camera last stopped. */
    @JvmField var wasFrozen: Boolean = false
    var isTakingPicture: Boolean = false
    val isBusy: Boolean get() = isTakingPicture
    /** The last frame taken from the camera; its arrival ends the capture. */
    var capturedBitmap: Bitmap? = null
        set(value) {
            field = value
            isTakingPicture = false
        }

    private var cameraError: Boolean = false
    /**
     * Exposure compensation bounds from the camera; both stay 0 until capabilities arrive.
     */
    private var minExposure: Int = 0
    private var maxExposure: Int = 0

    var cameraCallback: PreviewCallback? = null
        private set
    /**
     * Run when the frozen picture is tapped, through the ImageAttacher tap listener.
     */
    private var onLongPressPicture: Runnable? = null

    var autofocusWatchdog: AutofocusWatchdog? = null
    var previewFrame: Bitmap? = null
        private set

    /**
     * The settings object is what stop needs before it has anything to close.
     */
    private val fotoapparatConfigManagerInitialized: Boolean
        get() = cameraConfig != null

    init {
        // The layout editor skips inflation and the camera logger, so there the lazy child views
        // are never found.
        if (!isInEditMode) {
            View.inflate(context, R.layout.preview_layout, this)
            cameraView.setLogger(loggers(CameraLogger()))
        }
    }

    /**
     * Any exception from the builder is captured in the Result rather than thrown. A null
     * cameraConfig or frontCamera other than true picks the back lens.
     */
    private fun buildFotoapparat(): Result<Fotoapparat> = runCatching {
        Fotoapparat.with(context)
                .into(cameraView)
                .focusView(focusView)
                .asyncFocus(true)
                .previewScaleType(ScaleType.CenterCrop)
                .lensPosition(if (cameraConfig?.frontCamera == true) front() else back())
                .logger(loggers(logcat(), CameraLogger()))
                .cameraErrorCallback(CameraErrorHandler(this@Preview))
                .build()
    }

    fun stop() {
        AppLog.logMessage("Detach preview")

        // Until a cameraConfig exists there is nothing to stop, so stop does nothing.
        if (!fotoapparatConfigManagerInitialized) {
            return
        }

        // Cleared before stopping so focusAt and isFrozenWithCameraOpen refuse to act while the camera
        // closes.
        capabilitiesReady = false
        // Recorded before the camera stops, so the screen can later restore the frozen picture.
        wasFrozen = frozen
        try {
            fotoapparat?.stop()
            cameraCallback?.let {
                // cameraCallback must be a CameraBaseActivity here. A failed cast or a failed
                // stop is caught below and treated as a camera error.
                val activity = it as CameraBaseActivity
                AppLog.logMessage("Attach onCameraClosed")
                activity.orientationListener.disable()
                // Remove touch listener
                activity.preview.setOnTouchListener(null)
            }
        } catch (e: Throwable) {
            logError("Exception closing camera", e)
        }
    }

    /**
     * Moves the focus marker, switches to the first focus mode the camera has, stores that
     * configuration and sends it to the camera. autofocusWatchdog must be set and the camera must
     * exist, or the !! calls throw. The settings come from the watchdog's own preview, not
     * necessarily this view.
     */
    fun focusAt(x: Float, y: Float) {
        if (capabilitiesReady && supportsFocus()) {
            focusView.focusToPoint(x, y)
            val task = autofocusWatchdog!!
            val preview = task.preview
            val config = preview.cameraConfig
            if (config != null) {
                val camera = preview.fotoapparat
                val configuration = config.builder()
                        .focusMode(firstAvailable(autoFocus(), continuousFocusPicture(), macro(), fixed(), infinity()))
                        .build()
                config.configuration = configuration
                camera!!.updateConfiguration(configuration)
            }
            // Removing the pending reset first makes repeated taps restart the delay instead of
            // stacking several resets.
            task.handler.removeCallbacks(task.resetRunnable)
            task.handler.postDelayed(task.resetRunnable, task.delayMillis)
        }
    }

    fun getZoom(): Int = zoom

    /**
     * Logs the error and raises cameraError; stop routes every exception through here.
     */
    fun logError(errorMessage: String, throwable: Throwable) {
        Logs.logError(errorMessage, throwable)
        cameraError = true
        if (cameraCallback != null) {
            AppLog.logMessage("onCameraError")
        }
    }

    /**
     * False until capabilities are known. Fixed or infinity focus alone does not count, since they
     * cannot focus on a tapped point.
     */
    fun supportsFocus(): Boolean {
        val focusModes = capabilities?.focusModes ?: return false
        return focusModes.contains(FocusMode.Auto)
                || focusModes.contains(FocusMode.ContinuousFocusPicture)
                || focusModes.contains(FocusMode.Macro)
    }

    fun isFrozenWithCameraOpen(): Boolean = capabilitiesReady && frozen
    fun isFrozen(): Boolean = frozen
    /**
     * False before a VariableZoom camera reported its ratios, and for a camera without them.
     */
    fun hasZoomRatios(): Boolean = !zoomRatios.isNullOrEmpty()

    /** Drops the frozen picture and shows the live camera again. */
    fun unfreeze() {
        previewImage.visibility = View.GONE
        // Cleared before the recycle below, so the image view never draws a recycled bitmap.
        previewImage.setImageBitmap(null)
        cameraView.alpha = 1.0f

        // The frozen frame belongs to this view, so it is freed here.
        previewFrame?.recycle()
        previewFrame = null

        frozen = false
        if (cameraCallback != null) {
            AppLog.logMessage("onPreviewResumed")
        }
    }

    /** Like the old resumePreview: only an open camera goes back to live. */
    fun resume() {
        if (isCameraStarted) unfreeze()
    }

    /** Shows the frozen picture or the live camera, whichever the freeze state says. */
    fun refreshFreezeState() {
        previewImage.visibility = if (frozen) View.VISIBLE else View.GONE
        cameraView.alpha = if (frozen) 0f else 1f
    }

    /**
     * Progress is clamped to 0..100 and kept, then mapped across the exposure range. With range
     * -12..12 and progress 50: (12 + 12 - 1) / 100 * 50 = 11.5, truncated to 11, plus (-12 + 1)
     * gives 0. Progress 0 and 100 take the bounds directly.
     */
    fun setExposure(progress: Int) {
        val newExposureValue: Int
        when {
            progress <= 0 -> {
                exposureProgress = 0
                newExposureValue = minExposure
            }
            progress >= 100 -> {
                exposureProgress = 100
                newExposureValue = maxExposure
            }
            else -> {
                exposureProgress = progress
                newExposureValue = (((abs(minExposure) + maxExposure - 1) / 100f * progress).toInt() + (minExposure + 1))
            }
        }

        // Keeps the value inside the range the camera reported.
        val value = when {
            newExposureValue > maxExposure -> maxExposure
            newExposureValue < minExposure -> minExposure
            else -> newExposureValue
        }

        fotoapparat?.updateConfiguration(
                UpdateConfiguration.builder()
                        .exposureCompensation(manualExposure(value))
                        .build()
        )
    }

    /**
     * Does nothing until cameraConfig exists. flashOn is stored and the configuration rebuilt so
     * later builder() calls keep the flash state; torch lights the flash continuously.
     */
    fun setFlash(on: Boolean) {
        cameraConfig?.let {
            val camera = fotoapparat
            it.flashOn = on
            it.configuration = it.builder().build()
            camera?.updateConfiguration(
                    UpdateConfiguration.builder().flash(if (on) torch() else off()).build())
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Reapplies the saved zoom when the window regains focus; zoom 0 needs nothing sent.
        if (hasWindowFocus && zoom != 0) {
            setZoom(zoom, false)
        }
    }

    /**
     * level is a percentage, so 50 becomes 0.5 of the zoom range.
     */
    fun setZoom(level: Int, fromUser: Boolean) {
        zoom = level
        setZoomInternal(level / 100.0f)
        updateZoomScale()
    }

    /**
     * -1 means never set; onCapabilitiesAvailable then picks the progress that gives zero
     * compensation.
     */
    var exposureProgress: Int = -1
        private set

    fun setInitCameraColor(color: Int) {
        focusView.setBackgroundColor(color)
    }

    fun setOnLongPressPicturePreview(listener: Runnable?) {
        onLongPressPicture = listener
    }

    fun setOnPermissionDenied(onPermissionDenied: () -> Unit) {

    }

    /**
     * The when must cover every filter, so a new PreviewFilter value does not compile until it is
     * mapped to an Effect.
     */
    var previewFilter: PreviewFilter = PreviewFilter.NORMAL
        set(value) {
            field = value
            cameraView.setEffect(
                when (value) {
                    PreviewFilter.NORMAL -> Effect.NORMAL
                    PreviewFilter.NEGATIVE -> Effect.NEGATIVE
                    PreviewFilter.BLACKANDWHITE -> Effect.BLACK_WHITE
                    PreviewFilter.BINARIZATION -> Effect.BINARIZATION
                    PreviewFilter.CONTRAST -> Effect.CONTRAST
                    PreviewFilter.LIGHT -> Effect.LIGHT
                    PreviewFilter.BRIGHT -> Effect.BRIGHT
                    PreviewFilter.SEPIA -> Effect.SEPIA
                }
            )
        }

    fun setPreviewListener(listener: PreviewCallback?) {
        cameraCallback = listener
    }

    /**
     * level is in the same units as zoomRatios. The nearest ratio wins, and ties keep the earlier
     * index because the test is strict. With ratios [100, 150, 200, 300], maxZoom 3 and level 180:
     * 200 at index 2 wins, so the zoom is 2/3 and the stored percentage 67.
     */
    fun setZoom(level: Int) {
        if (!hasZoomRatios()) {
            return
        }
        if (zoomRatios != null) {
            var closestRatio = zoomRatios!![0]
            val length = zoomRatios!!.size
            var index = 0
            for (i in 0 until length) {
                if (abs(level - closestRatio) > abs(level - zoomRatios!![i])) {
                    closestRatio = zoomRatios!![i]
                    index = i
                }
            }
            val currentZoom = index.toFloat() / maxZoom
            zoom = (100 * currentZoom).roundToInt()
            setZoomInternal(currentZoom)
            updateZoomScale()
        }
    }

    /**
     * The index is truncated: maxZoom 3 and zoom 0.5 give 1.5, so zoomIndex 1.
     */
    private fun setZoomInternal(currentZoom: Float) {
        if (fotoapparat == null) {
            return
        }
        if (!hasZoomRatios()) {
            return
        }
        fotoapparat!!.setZoom(currentZoom)
        zoomIndex = (maxZoom * currentZoom).toInt()
    }

    /**
     * Rounds the current ratio to the nearest ten by integer division, then turns it into a
     * factor: 235 becomes 240 and 2.4, 234 becomes 230 and 2.3. zoomIndex must lie inside
     * zoomRatios. Without ratios the previous scale is kept.
     */
    fun updateZoomScale() {
        if (zoomRatios == null) {
            return
        }
        val precision = 1
        val currentScale = if (hasZoomRatios()) {
            val zoomValue = zoomRatios!![zoomIndex]
            val roundedZoom = 10 * ((zoomValue + 5) / 10)
            roundedZoom / 100.0f
        } else {
            previewScale
        }
        previewScale = BigDecimal.valueOf(currentScale.toDouble())
                .setScale(precision, BigDecimal.ROUND_HALF_UP)
                .toFloat()
    }

    /**
     * Null while nothing is frozen. With zoom ratios, a scale other than 1 and an attacher, the
     * frame is redrawn through the attacher's matrix into a new bitmap the size of previewImage,
     * because the mapped rectangle equals the view rectangle. Without ratios, the centre is
     * cropped by previewScale. Otherwise the stored frame itself is returned, and unfreeze later
     * recycles it.
     */
    val bitmapPreview: Bitmap? get() {
        var bitmap = previewFrame ?: return null

        if (hasZoomRatios()) {
            if (previewScale != 1.0f && imageAttacher != null) {
                val viewRect = RectF(0f, 0f, previewImage.width.toFloat(), previewImage.height.toFloat())
                val bitmapRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                val imageToViewMatrix = Matrix().apply {
                    setScale(viewRect.width() / bitmapRect.width(), viewRect.height() / bitmapRect.height())
                }
                imageToViewMatrix.mapRect(bitmapRect)
                val targetWidth = bitmapRect.width().toInt()
                val targetHeight = bitmapRect.height().toInt()
                val scaledBitmap = Bitmap.createBitmap(targetWidth, targetHeight, bitmap.config)
                val canvas = Canvas(scaledBitmap)
                val paint = Paint().apply {
                    isAntiAlias = true
                    isFilterBitmap = true
                    isDither = true
                }

                canvas.drawBitmap(bitmap, imageAttacher!!.drawMatrix, paint)
                bitmap = scaledBitmap
            }
        } else {
            bitmap = bitmap.zoomCropBitmap(previewScale)
        }
        return bitmap
    }

    fun onCapabilitiesAvailable(it: Capabilities?) {
        // A null result reports the camera as not started and leaves capabilitiesReady false.
        if (it == null) {
            cameraCallback?.onCameraStateChanged(false)
            Logs.logError("FP-227", RuntimeException("getCapabilities failed"))
            return
        }

        capabilities = it
        capabilitiesReady = true
        // Set before the exposure call below, so saved progress is mapped onto the new camera's
        // range.
        minExposure = it.exposureCompensationRange.first
        maxExposure = it.exposureCompensationRange.last
        if (exposureProgress != -1) {
            setExposure(exposureProgress)
        } else {
            // The position of zero in the range: -12..12 gives 12 * 100 / 24 = 50. With range 0..0
            // the float division gives NaN, which toInt turns into 0.
            exposureProgress = (abs(minExposure).toFloat() * 100 / (abs(minExposure) + maxExposure)).toInt()
        }
        // Only a variable zoom supplies ratios; otherwise earlier zoom values are kept.
        if (it.zoom is Zoom.VariableZoom) {
            val variableZoom: Zoom.VariableZoom = it.zoom as Zoom.VariableZoom
            zoomRatios = variableZoom.zoomRatios
            maxZoom = variableZoom.maxZoom
        }
        // A picture frozen before the camera reopened stays on screen.
        if (!frozen) {
            unfreeze()
        }
        cameraCallback?.onCameraStateChanged(true)
        focusView.background.let {
            if (it is ColorDrawable) {
                // Fades the focus view's starting colour to initialValue after 500 ms, over 300
                // ms.
                ValueAnimator.ofObject(ArgbEvaluator(), it.color, initialValue).apply {
                    startDelay = 500
                    duration = 300
                    addUpdateListener { animator -> updateFocusColor(this@Preview, animator) }
                    start()
                }
            }
        }
    }

    /** Freezes the preview on a frame just taken from the camera. */
    fun showFrozenBitmap(bitmap: Bitmap) {
        // Must come before the call below, which drops frames while not frozen.
        frozen = true
        showFilteredBitmap(bitmap)
    }

    fun showFilteredBitmap(filteredBitmap: Bitmap) {
        // Frames that arrive while not frozen are dropped.
        if (!frozen) {
            return
        }
        // This view now owns the bitmap: unfreeze recycles it, so callers must not use it
        // after a reset.
        previewFrame = filteredBitmap
        imageAttacher?.scaleType = ImageView.ScaleType.CENTER_CROP
        // Turns the torch off while a still picture is shown.
        setFlash(false)
        // Without zoom ratios the camera zoom is never applied, so previewScale is shown by
        // cropping; with ratios the frame is shown uncropped.
        previewImage.setImageBitmap(if (!hasZoomRatios()) filteredBitmap.zoomCropBitmap(previewScale) else filteredBitmap)
        previewImage.visibility = View.VISIBLE
        // The live view is hidden through alpha, and unfreeze sets it back to 1.
        cameraView.alpha = 0f
        // Resets scale, alpha and pivot left on the image view, so each frozen frame starts
        // untransformed.
        previewImage.run {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
            pivotX = 0f
            pivotY = 0f
        }
        // The attacher is created on the first freeze and only refreshed for later frames.
        val attacher = imageAttacher
        if (attacher == null) {
            imageAttacher = ImageAttacher(previewImage)
            imageAttacher?.scaleType = ImageView.ScaleType.CENTER_CROP
        } else {
            attacher.update()
        }
        imageAttacher?.tapListener = { onLongPressPicture?.run() }
    }

    companion object {
        const val initialValue = 0

        /**
         * Static so the animator listener can reach the private focusView; ArgbEvaluator yields an
         * Int colour.
         */
        fun updateFocusColor(preview: Preview, animation: ValueAnimator) =
            preview.focusView.setBackgroundColor(animation.animatedValue as Int)
    }
}

/** The middle 1/scale of each side, so scale 2 keeps the centre quarter; scale 1 or less keeps it all. */
private fun Bitmap.zoomCropBitmap(scale: Float): Bitmap = if (scale <= 1f) this else
    Bitmap.createBitmap(this, ((width - width / scale) / 2).toInt(), ((height - height / scale) / 2).toInt(), (width / scale).toInt(), (height / scale).toInt())
