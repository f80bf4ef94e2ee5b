package app.preview

import android.graphics.Bitmap
import io.fotoapparat.result.BitmapPhoto
import zenvetec.mirror.view.custom.Preview

/**
 * Receives a taken frame: it becomes the preview's captured bitmap and goes to the callback. A
 * missing photo leaves the preview untouched and skips the callback. kind is the dispatcher number.
 */
class BitmapResultHandler(val kind: Int, private val preview: Preview, private val callback: ((Bitmap) -> Unit)?) : (BitmapPhoto?) -> Unit {
    override fun invoke(photo: BitmapPhoto?) {
        val bitmap = photo?.bitmap ?: return
        preview.capturedBitmap = bitmap
        callback?.invoke(bitmap)
    }
}
