/*
 * Fills the shared image pager with ImagePreviewFragment pages; the base class attaches each image
 * to its fragment.
 */
package gallery2

import androidx.fragment.app.FragmentManager
import com.zenrolio.mirror.domain.entity.Image
import gallery.ScreenSlidePagerAdapter
import preview.ImagePreviewFragment

/** Pages of single images. */
class ImagesPagerAdapter(fragmentManager: FragmentManager, images: List<Image>) : ScreenSlidePagerAdapter(fragmentManager, images) {
    override fun createFragment(image: Image) = ImagePreviewFragment()
}
