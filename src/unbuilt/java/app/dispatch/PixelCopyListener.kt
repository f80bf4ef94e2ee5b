/*
 * Passes each PixelCopy result code, along with the held reference and x9 instance, to x9.a.
 */
package app.dispatch

import android.view.PixelCopy
import com.inmobi.media.x9
import kotlin.jvm.internal.Ref

internal class PixelCopyListener(
    private val resultRef: Ref.ObjectRef<*>,
    private val latch: x9
) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        x9.a(resultRef, latch, result)
    }
}
