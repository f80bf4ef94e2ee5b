package app.callbacks

import android.graphics.Bitmap
import androidx.renderscript.RSRuntimeException
import app.logging2.Logs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rendering.FilterRenderer
import support.PreviewFilter
import zenvetec.mirror.view.activity.MainActivity

/**
 * Shows a frame just taken as the frozen picture, with the capture filter applied off the main thread.
 */
internal suspend fun MainActivity.previewBitmapCoroutine(frame: Bitmap) {
    preview.showFrozenBitmap(withContext(Dispatchers.Default) { applyCaptureFilter(frame) })
}

/**
 * The frame with the current capture filter (the job of ApplyEffectAction). NORMAL gives the frame itself and
 * never creates a renderer; the renderer is made once, from a mutable copy of the first filtered frame. When
 * RenderScript cannot start, the frame is kept as it is.
 */
fun MainActivity.applyCaptureFilter(frame: Bitmap): Bitmap {
    val filter = captureMode
    if (filter == PreviewFilter.NORMAL) return frame
    if (filterRenderer == null) {
        try {
            filterRenderer = FilterRenderer(this, frame.copy(frame.config, true))
        } catch (e: RSRuntimeException) {
            Logs.logError("Init RenderScriptError", e)
        }
    }
    return filterRenderer?.apply(frame, filter) ?: frame
}
