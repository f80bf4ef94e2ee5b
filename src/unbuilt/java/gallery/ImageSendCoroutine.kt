/*
 * Deletes one image through ShareManager and, only when that reports success, sends Unit on the
 * view model's imagesCopied.
 */
package gallery

import com.zenrolio.mirror.domain.entity.Image
import app.media.ShareManager

internal class ImageSendCoroutine(
    private val image: Image,
    private val visibility: ImageViewerViewModel
) {

    suspend fun run() {
        val result = ShareManager.deleteImages(arrayOf(image), null)
        if (result.isSuccess) {
            // send may suspend until imagesCopied can accept the value.
            visibility.imagesCopied.send(Unit)
        }
    }
}
