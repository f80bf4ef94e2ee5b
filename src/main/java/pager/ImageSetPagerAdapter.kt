package pager

import androidx.fragment.app.FragmentManager
import com.zenrolio.mirror.domain.entity.Image
import gallery.ScreenSlidePagerAdapter
import preview.ImagePreviewFragment
import recordpreview.Preview3dFragment

/** Pages of 3D sets, played back, and of single images. */
class ImageSetPagerAdapter(fragmentManager: FragmentManager, images: List<Image>) : ScreenSlidePagerAdapter(fragmentManager, images) {
    override fun createFragment(image: Image) = if (image is Image.Set) Preview3dFragment() else ImagePreviewFragment()
}
