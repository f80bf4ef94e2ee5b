/*
 * An image viewer whose pages come from an ImageSetPagerAdapter built on the fragment manager and
 * the viewer's images.
 */
package zenvetec.mirror.view.activity

import gallery.ScreenSlidePagerAdapter
import zenvetec.mirror.view.gallery.ImageViewerActivity
import pager.ImageSetPagerAdapter

open class ImageSetViewerActivity : ImageViewerActivity() {

    final override fun createPagerAdapter(): ScreenSlidePagerAdapter {
        return ImageSetPagerAdapter(supportFragmentManager, images)
    }

    companion object
}
