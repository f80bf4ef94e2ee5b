package zenvetec.mirror.view.activity

import gallery.ImagePagerAdapter
import zenvetec.mirror.view.gallery.ImageViewerActivity
import pager.ImageSetPagerAdapter

open class ImageSetViewerActivity : ImageViewerActivity() {

    /**
     * Final so every subclass pages its images through ImageSetPagerAdapter.
     */
    final override fun createPagerAdapter(): ImagePagerAdapter {
        return ImageSetPagerAdapter(supportFragmentManager, images)
    }

    companion object
}
