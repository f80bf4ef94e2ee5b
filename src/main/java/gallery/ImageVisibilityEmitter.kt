/*
 * Emits the image's current corrupted flag into the viewer view model's imageCorrupted flow.
 */
package gallery

import com.zenrolio.mirror.domain.entity.Image

internal class ImageVisibilityEmitter(
    private val image: Image,
    private val visibility: ImageViewerViewModel
) {

    suspend fun run() {
        visibility.imageCorrupted.emit(image.isCorrupted)
    }
}
