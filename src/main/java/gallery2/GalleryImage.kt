/*
 * Pairs an Image with mutable selection and corruption flags for the gallery.
 */
package gallery2

import com.zenrolio.mirror.domain.entity.Image

data class GalleryImage(
    val image: Image,
    var isSelected: Boolean = false,
    var isImageCorrupted: Boolean = false
)
