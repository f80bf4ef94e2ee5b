package gallery

import com.zenrolio.mirror.domain.entity.Image

internal class ImageEmitter(
    private val source: GalleryViewModel,
    private val image: Image
) {

    /**
     * Hands the image to source.addedImages; ImageLoader calls this on the main thread.
     */
    suspend fun run() {
        val pages = source.addedImages
        pages.emit(image)
    }
}
