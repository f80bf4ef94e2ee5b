package app.subscription.ui

import androidx.core.view.updatePadding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.IncludeContentScrollableBinding

/**
 * Each call grows the container's top padding by the given amount, so the padding keeps adding up
 * over repeated calls.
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
     * Adds to the current padding rather than setting it.
     */
    private fun updatePadding(scrollPosition: Int) {
        binding.contentContainer.updatePadding(
            top = binding.contentContainer.paddingTop + scrollPosition
        )
    }

    private fun updateScroll(scrollPosition: Int) {
        binding.root.scrollOffset = scrollPosition
    }
}
