/*
 * Builds one PreviewFragment per image through the subclass's createFragment and attaches each
 * image with withImage.
 */
package gallery

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.zenrolio.mirror.domain.entity.Image
import fragments.PreviewFragment

/**
 * One page per image. fragments holds the page of each position, built once.
 */
@Suppress("DEPRECATION")
abstract class ScreenSlidePagerAdapter(fragmentManager: FragmentManager, images: List<Image>) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Lazy, so the abstract createFragment is not called while the base constructor runs, before
     * the subclass is initialised.
     */
    val fragments: List<PreviewFragment> by lazy { images.map { createFragment(it).withImage(it) } }

    abstract fun createFragment(image: Image): PreviewFragment

    override fun getCount() = fragments.size

    /**
     * Returns the prebuilt page; position must lie in 0 until getCount().
     */
    override fun getItem(position: Int) = fragments[position]
}
