package app.subscription.ui

import androidx.core.view.updatePadding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeContentScrollableBinding

/**
 * Each call sets the container's top padding to the given amount, so repeated calls do not add up.
 */
class ScrollPaddingUpdater(
    private val binding: IncludeContentScrollableBinding,
    private val index: Int
) : (Int) -> Unit {
    override fun invoke(scrollPosition: Int) {
        updatePadding(scrollPosition)
        updateScroll(scrollPosition)
    }

    /**
     * Sets the padding rather than adding to the current padding.
     */
    private fun updatePadding(scrollPosition: Int) {
        binding.contentContainer.updatePadding(
            top = scrollPosition
        )
    }

    private fun updateScroll(scrollPosition: Int) {
        binding.root.scrollOffset = scrollPosition
    }
}
