/*
 * Mode 0 takes a clicked OfferIndex, plays click feedback, stores that index as the selected plan
 * in the view model's state and returns Unit. Any other mode ignores its argument and creates a
 * SubscriptionViewModel from the fragment's config.
 */
package app.subscription.ui2

import app.subscription2.OfferIndex
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2
import kotlinx.coroutines.flow.update

class PlanSelectionHandler(
    private val fragment: SubscriptionFragment,
    private val mode: Int
) : (Any) -> Any {

    override fun invoke(action: Any): Any = when (mode) {
        0 -> {
            val selected = action as OfferIndex
            fragment.clickFeedback.perform()
            val viewModel = fragment.viewModel
            viewModel.mutableState.update { it.copy(selectedPlanIndex = selected) }
            Unit
        }
        else -> {
            val config: SubscriptionConfig2 = fragment.config
            SubscriptionViewModel(config)
        }
    }
}
