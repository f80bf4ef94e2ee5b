/*
 * Follows the page the pager reports while scrolling. On each change of page it publishes that
 * image's corrupted flag to the view model. It also shows the rotate button only for a Single
 * image that is not corrupted. The last seen position lives in an IntRef, so repeated scroll
 * callbacks for the same page do no work.
 */
package gallery

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager
import com.zenrolio.mirror.domain.entity.Image
import kotlinx.coroutines.launch
import zenvetec.mirror.view.gallery.ImageViewerActivity
import kotlin.jvm.internal.Ref

internal class PageChangeListener(private val lastPage: Ref.IntRef, private val activity: ImageViewerActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // lastPage starts at 0, so callbacks at position 0 are skipped until some other page has
        // been seen.
        if (lastPage.element != position) {
            lastPage.element = position

            // The button shows only for readable singles.
            val image = activity.images[position]
            val viewModel = activity.viewModel
            // Launched in viewModelScope, so the emission is cancelled if the view model is
            // cleared first.
            viewModel.viewModelScope.launch {
                ImageVisibilityEmitter(image, viewModel).run()
            }

            activity.rotateButton.visibility = if (image is Image.Single && !image.isCorrupted) {
                View.VISIBLE;
            } else View.GONE
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageSelected(position: Int) {
    }
}
