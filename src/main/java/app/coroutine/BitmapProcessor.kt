/*
 * Rotates a bitmap by a given angle on the default dispatcher and returns the rotated copy.
 */
package app.coroutine

import android.graphics.Bitmap
import android.graphics.Matrix
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BitmapProcessor {
    suspend fun processBitmap(degrees: Float, source: Bitmap): Bitmap {
        return withContext(Dispatchers.Default) {
            val matrix = Matrix().apply { postRotate(degrees) }
            // Filtering is on, and the new size bounds the rotated image, so 90 degrees swaps
            // width and height.
            Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }
    }
}
