/*
 * Prepares the activity's pager: it sets the adapter, selects the initial index, installs the page
 * transformer and then attaches a PageChangeListener with a fresh last-page holder.
 */
package gallery

import androidx.viewpager.widget.ViewPager
import zenvetec.mirror.view.gallery.ImageViewerActivity
import transformers.ImagePageTransformer
import kotlin.jvm.internal.Ref

internal class PagerSetup(private val activity: ImageViewerActivity) {

    fun run() {
        val pager = activity.viewPager

        pager.adapter = activity.createPagerAdapter()
        // setCurrentItem does nothing on a ViewPager without an adapter that has items, so the
        // adapter has to be set first.
        pager.setCurrentItem(activity.initialIndex)
        pager.setPageTransformer(false, ImagePageTransformer())

        // Each setup gets its own IntRef, starting at 0.
        val lastPage = Ref.IntRef()
        activity.viewPager.addOnPageChangeListener(PageChangeListener(lastPage, activity))
    }
}
