package gallery

import com.zenrolio.mirror.domain.entity.Image

internal class ImageEmitter(
    private val source: ImageValidator,
    private val image: Image
) {

    /**
     * Hands the image to source.corruptedImages; ImageLoader calls this on the main thread.
     */
    suspend fun run() {
        val pages = source.corruptedImages
        pages.emit(image)
    }
}
