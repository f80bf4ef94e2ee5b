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
import animation.lazyNone
import app.callbacks.CameraBaseActivity
import app.config.CameraConfig
import app.graphics.zoomCropBitmap
import app.logging.AppLog
import app.logging2.Logs
import app.preview.CameraErrorHandler
import app.preview.CameraLogger
import app.preview.FocusTask
import app.preview.FreezeListener
import app.preview.ImageAttacher
import app.preview.ImageAttacherListener
import app.preview.PreviewCallback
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
import placeholders.CameraErrorMessages
import placeholders.ViewFreezingHandler
import support.PreviewFilter

class Preview @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    
    private val cameraView: CameraGLSurfaceView by lazyNone { findViewById<CameraGLSurfaceView>(R.id.camera_view) }
    private val focusView: FocusView by lazy { findViewById<FocusView>(R.id.focus_view) }
    /**
     * Built once, on first access, so the lens is chosen from cameraConfig as it stands then. A
     * failed build leaves this null instead of throwing.
     */
    val fotoapparat: Fotoapparat? by lazy { buildFotoapparat().getOrNull() }
    private val viewFreezingHandler: ViewFreezingHandler by lazy { ViewFreezingHandler(this) }
    private val previewScale: Float = 1.0f
    private val previewImage: ImageView by lazyNone { findViewById<ImageView>(R.id.preview_image) }

    private var cameraConfig: CameraConfig? = null
    private var imageAttacher: ImageAttacher? = null

    private var capabilities: Capabilities? = null
    private var maxZoom: Int = 0
    private var zoom: Int = 0
    private var zoomRatios: List<Int>? = null
    private var zoomIndex: Int = 0
    private var capabilitiesReady: Boolean = false
    var previewing: Boolean = false
        private set

    private var cameraError: Boolean = false
    private var minExposure: Int = 0
    private var maxExposure: Int = 0

    private var previewListener: PreviewCallback? = null
    private var onLongPressPicture: Runnable? = null

    private var focusTask: FocusTask? = null
    var previewFrame: Bitmap? = null
        private set

    private val fotoapparatConfigManagerInitialized: Boolean
        get() = cameraConfig != null

    /**
     * The editor preview skips inflation, so the layout editor never needs the GL camera view or a
     * camera logger.
     */
    init {
        if (!isInEditMode) {
            View.inflate(context, R.layout.preview_layout, this)
            cameraView.setLogger(loggers(CameraLogger()))
        }
    }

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

    fun detach() {
        AppLog.logMessage("Detach preview")

        // Until a cameraConfig exists there is nothing to stop, so detach does nothing.
        if (!fotoapparatConfigManagerInitialized) {
            return
        }

        // Cleared before stopping so focusAt and isPreviewActive refuse to act while the camera
        // closes.
        capabilitiesReady = false
        try {
            fotoapparat?.stop()
            previewListener?.let {
                // previewListener must be a CameraBaseActivity here. A failed cast or a failed
                // stop is caught below and treated as a camera error.
                val activity = it as CameraBaseActivity
                AppLog.logMessage("Attach onCameraClosed")
                activity.orientationListener.disable()
                // Remove touch listener
                activity.previewView.setOnTouchListener(null)
            }
        } catch (e: Throwable) {
            handleCameraError("Exception closing camera", e)
        }
    }

    fun focusAt(x: Float, y: Float) {
        if (capabilitiesReady && supportsFocus()) {
            focusView.focusToPoint(x, y)
            val task = focusTask!!
            val preview = task.preview
            val config = preview.cameraConfig
            if (config != null) {
                val camera = preview.fotoapparat
                // firstAvailable takes the first mode in this list that the camera supports, so
                // auto focus wins over the others.
                val configuration = config.builder()
                        .focusMode(firstAvailable(autoFocus(), continuousFocusPicture(), macro(), fixed(), infinity()))
                        .build()
                config.configuration = configuration
                camera!!.updateConfiguration(configuration)
            }
            // Removing before posting restarts the reset delay on each tap, so repeated taps never
            // queue several resets.
            task.handler.removeCallbacks(task.resetRunnable)
            task.handler.postDelayed(task.resetRunnable, task.delayMillis)
        }
    }

    fun getZoom(): Int = zoom

    fun handleCameraError(errorMessage: String, throwable: Throwable) {
        val message = throwable.message ?: ""
        // Messages on the ignore list are not logged, but cameraError is still set.
        if (!CameraErrorMessages.ignored.contains(message)) {
            Logs.logError(errorMessage, throwable)
        }
        cameraError = true
        if (previewListener != null) {
            AppLog.logMessage("onCameraError")
        }
    }

    fun supportsFocus(): Boolean {
        val focusModes = capabilities?.focusModes ?: return false
        return focusModes.contains(FocusMode.Auto)
                || focusModes.contains(FocusMode.ContinuousFocusPicture)
                || focusModes.contains(FocusMode.Macro)
    }

    fun isPreviewActive(): Boolean = capabilitiesReady && previewing
    fun hasZoomRatios(): Boolean = !zoomRatios.isNullOrEmpty()

    fun resetPreview() {
        previewImage.visibility = View.GONE
        previewImage.setImageBitmap(null)
        cameraView.alpha = 1.0f

        previewFrame?.recycle()
        previewFrame = null

        previewing = false
        if (previewListener != null) {
            AppLog.logMessage("onPreviewResumed")
        }

        // Makes sure the freezing handler has been created
        viewFreezingHandler
    }

    /**
     * Progress runs 0..100. The end points map exactly to min and max, and everything between
     * lands inside the range.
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
                // With min -12 and max 12, progress 50 gives (23 / 100 * 50).toInt() = 11, plus
                // -11, which is 0. Progress 1 gives -11 and progress 99 gives 11.
                newExposureValue = (((abs(minExposure) + maxExposure - 1) / 100f * progress).toInt() + (minExposure + 1))
            }
        }

        // Keeps the result inside the camera's range whatever the arithmetic above produced.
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

    fun setFlash(on: Boolean) {
        cameraConfig?.let {
            val camera = fotoapparat
            it.flashOn = on
            it.configuration = it.builder().build()
            camera!!.updateConfiguration(
                    UpdateConfiguration.builder().flash(if (on) torch() else off()).build())
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Focus changes can leave the camera at its default zoom, so a non-zero zoom is applied
        // again. A zoom of 0 is left alone.
        if (hasWindowFocus && zoom != 0) {
            applyZoom(zoom, false)
        }
    }

    /**
     * The level is a percentage, so 50 becomes a zoom fraction of 0.5.
     */
    fun applyZoom(level: Int, fromUser: Boolean) {
        zoom = level
        setZoomInternal(level / 100.0f)
        updateZoomScale()
    }

    fun setFreezePreviewListener(listener: FreezeListener?) {
    }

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

    fun setPreviewFilter(previewFilter: PreviewFilter) {
        cameraView.setEffect(
                when (previewFilter) {
                    PreviewFilter.None -> Effect.NORMAL
                    PreviewFilter.Negative -> Effect.NEGATIVE
                    PreviewFilter.Grayscale -> Effect.BLACK_WHITE
                    PreviewFilter.Binarization -> Effect.BINARIZATION
                    PreviewFilter.HighContrast -> Effect.CONTRAST
                    PreviewFilter.LightEffect -> Effect.LIGHT
                    PreviewFilter.BrightEffect -> Effect.BRIGHT
                    PreviewFilter.Sepia -> Effect.SEPIA
                }
        )
    }

    fun setPreviewListener(listener: PreviewCallback?) {
        previewListener = listener
    }

    fun setZoom(level: Int) {
        if (!hasZoomRatios()) {
            return
        }
        if (zoomRatios != null) {
            var closestRatio = zoomRatios!![0]
            val length = zoomRatios!!.size
            var index = 0
            // Picks the ratio nearest to level. Because the comparison is strict, a tie keeps the
            // earlier index. With ratios [100, 150, 200] and level 160, index 1 is chosen.
            for (i in 0 until length) {
                if (abs(level - closestRatio) > abs(level - zoomRatios!![i])) {
                    closestRatio = zoomRatios!![i]
                    index = i
                }
            }
            // The index becomes a fraction of maxZoom. Index 1 with maxZoom 4 gives 0.25, which is
            // stored as zoom 25.
            val currentZoom = index.toFloat() / maxZoom
            zoom = (100 * currentZoom).roundToInt()
            setZoomInternal(currentZoom)
            updateZoomScale()
        }
    }

    private fun setZoomInternal(currentZoom: Float) {
        if (fotoapparat == null) {
            return
        }
        if (!hasZoomRatios()) {
            return
        }
        fotoapparat!!.setZoom(currentZoom)
        // Truncates, so 4 * 0.25 gives index 1, the ratio to show in updateZoomScale.
        zoomIndex = (maxZoom * currentZoom).toInt()
    }

    fun updateZoomScale() {
        if (zoomRatios == null) {
            return
        }
        val precision = 1
        val currentScale = if (hasZoomRatios()) {
            val zoomValue = zoomRatios!![zoomIndex]
            // Rounds the ratio to the nearest 10 using integer division. 153 gives 150 and 155
            // gives 160, so a ratio of 150 becomes a scale of 1.5.
            val roundedZoom = 10 * ((zoomValue + 5) / 10)
            roundedZoom * previewScale / 100.0f
        } else {
            previewScale
        }
        BigDecimal.valueOf(currentScale.toDouble())
                .setScale(precision, BigDecimal.ROUND_HALF_UP)
                .toFloat()
    }

    fun getBitmapPreview(): Bitmap? {
        // With no frozen frame there is nothing to return.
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
            // Without zoom ratios, zoom is shown by cropping the frame with zoomCropBitmap.
            bitmap = bitmap.zoomCropBitmap(previewScale)
        }
        return bitmap
    }

    private fun onCapabilities(it: Capabilities?) {
        // A null capabilities object is reported as a failed open, and nothing else is
        // initialised.
        if (it == null) {
            previewListener?.onCameraOpened(false)
            Logs.logError("FP-227", RuntimeException("getCapabilities failed"))
            return
        }

        capabilities = it
        capabilitiesReady = true
        minExposure = it.exposureCompensationRange.first
        maxExposure = it.exposureCompensationRange.last
        // A progress set before the camera opened is replayed against the real range. Otherwise
        // the slider starts at the zero point: a range of -12..12 gives 12 * 100 / 24 = 50.
        if (exposureProgress != -1) {
            setExposure(exposureProgress)
        } else {
            exposureProgress = (abs(minExposure).toFloat() * 100 / (abs(minExposure) + maxExposure)).toInt()
        }
        // Only variable zoom fills zoomRatios. Otherwise they stay null and every zoom call
        // returns early.
        if (it.zoom is Zoom.VariableZoom) {
            val variableZoom: Zoom.VariableZoom = it.zoom as Zoom.VariableZoom
            zoomRatios = variableZoom.zoomRatios
            maxZoom = variableZoom.maxZoom
        }
        if (!previewing) {
            resetPreview()
        }
        previewListener?.onCameraOpened(true)
        // A solid placeholder colour fades to initialValue (ARGB 0, fully transparent) after 500
        // ms, over 300 ms.
        focusView.background.let {
            if (it is ColorDrawable) {
                ValueAnimator.ofObject(ArgbEvaluator(), it.color, initialValue).apply {
                    startDelay = 500
                    duration = 300
                    addUpdateListener { animator ->
                        focusView.setBackgroundColor(animator.animatedValue as Int)
                    }
                    start()
                }
            }
        }
    }

    fun showFilteredBitmap(filteredBitmap: Bitmap) {
        // Frames that arrive while not previewing are dropped.
        if (!previewing) {
            return
        }
        // This view now owns the bitmap: resetPreview recycles it, so callers must not use it
        // after a reset.
        previewFrame = filteredBitmap
        imageAttacher?.scaleType = ImageView.ScaleType.CENTER_CROP
        setFlash(false)
        previewImage.setImageBitmap(if (!hasZoomRatios()) filteredBitmap.zoomCropBitmap(previewScale) else filteredBitmap)
        previewImage.visibility = View.VISIBLE
        // The live view is hidden through alpha, and resetPreview sets it back to 1.
        cameraView.alpha = 0f
        previewImage.run {
            scaleX = 1f
            scaleY = 1f
            alpha = 1f
            pivotX = 0f
            pivotY = 0f
        }
        val attacher = imageAttacher
        // The attacher is created on the first frozen frame only. Later frames reuse it through
        // update().
        if (attacher == null) {
            imageAttacher = ImageAttacher(previewImage)
            imageAttacher?.scaleType = ImageView.ScaleType.CENTER_CROP
            imageAttacher?.listener = ImageAttacherListener(this)
        } else {
            attacher.update()
            val observer = viewFreezingHandler.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(viewFreezingHandler.layoutListener)
            }
        }
        imageAttacher?.tapListener = { onLongPressPicture?.run() }
    }

    companion object {
        const val initialValue = 0
    }
}
