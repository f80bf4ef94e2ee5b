package zenvetec.mirror.host

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.YuvImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import java.io.OutputStream

/**
 * Android's YuvImage.compressToJpeg is native code that Robolectric does not have (it writes nothing), and the
 * 3D recorder (PreviewRecorderJpeg) saves its frames with it: this converts the NV21 frame to pixels and
 * compresses them with Bitmap.compress, as the device's JPEG encoder does. Installed for every test and the
 * start through robolectric.properties.
 */
@Implements(YuvImage::class)
class YuvImageShadow {
    @RealObject
    private lateinit var image: YuvImage

    @Implementation
    fun compressToJpeg(rect: Rect, quality: Int, stream: OutputStream): Boolean {
        val (w, h, data) = Triple(image.width, image.height, image.yuvData)
        val pixels = IntArray(w * h) { p ->
            val (i, j) = p % w to p / w
            val uv = w * h + (j / 2) * w + (i and 1.inv())
            val y = 1.164f * ((data[p].toInt() and 0xff) - 16)
            val v = (data[uv].toInt() and 0xff) - 128f
            val u = (data[uv + 1].toInt() and 0xff) - 128f
            val c = { x: Float -> x.toInt().coerceIn(0, 255) }
            (0xff shl 24) or (c(y + 1.596f * v) shl 16) or (c(y - 0.813f * v - 0.391f * u) shl 8) or c(y + 2.018f * u)
        }
        val bitmap = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height()).compress(Bitmap.CompressFormat.JPEG, quality, stream)
    }
}
