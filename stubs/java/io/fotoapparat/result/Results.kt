// Stand-in for the results of the app's Fotoapparat fork (io.fotoapparat.result), which is not served.
package io.fotoapparat.result

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.Log

data class BitmapPhoto(@JvmField val bitmap: Bitmap, @JvmField val rotationDegrees: Int)

/** A value made on the main thread soon after creation, then handed to each callback; a failure gives null. */
class PendingResult<T>(compute: () -> T?) {
    private val handler = Handler(Looper.getMainLooper())
    private val callbacks = mutableListOf<(T?) -> Unit>()
    private var done = false
    private var value: T? = null

    init {
        handler.post { value = runCatching(compute).onFailure { Log.w("Fotoapparat", it) }.getOrNull(); done = true; callbacks.forEach { it(value) } }
    }

    fun whenAvailable(callback: (T?) -> Unit) {
        if (done) handler.post { callback(value) } else callbacks += callback
    }
}

class PhotoResult(private val frame: () -> Bitmap?) {
    fun toBitmap() = PendingResult { frame()?.let { BitmapPhoto(it, 0) } }
}
