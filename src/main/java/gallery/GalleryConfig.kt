/*
 * Holds gallery display settings; the empty-state image defaults to the platform's transparent
 * colour resource.
 */
package gallery

import androidx.annotation.DrawableRes

data class GalleryConfig(
    @DrawableRes
    val emptyStateImage: Int = android.R.color.transparent
)
