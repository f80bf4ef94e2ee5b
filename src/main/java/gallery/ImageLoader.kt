/*
 * Checks on the IO dispatcher whether an image's content can be read. If it cannot, the image is
 * marked corrupted and emitted to the view model's addedImages on the main dispatcher. A readable
 * image causes no emission.
 */
package gallery

import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ImageLoader(
    private val source: GalleryViewModel,
    private val image: Image
) {

    suspend fun run() {
        // The !! throws NullPointerException if the delegate returns no content resolver.
        val resolver = ApplicationDelegateBase.getInstance().contentResolver!!
        val uri = image.uri

        val readable = withContext(Dispatchers.IO) {
            ImageReadableCheck(resolver, uri).run()
        }

        // An image that cannot be read is marked and reported on the main thread.
        if (!readable) {
            image.markCorrupted()
            withContext(Dispatchers.Main) {
                ImageEmitter(source, image).run()
            }
        }
    }
}
