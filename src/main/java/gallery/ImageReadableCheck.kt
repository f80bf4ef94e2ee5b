package gallery

import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.net.Uri

/** True when the image at uri opens and its bounds decode. */
internal class ImageReadableCheck(private val resolver: ContentResolver, private val uri: Uri) {
    fun run(): Boolean = runCatching {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        options.outWidth > 0
    }.getOrDefault(false)
}
