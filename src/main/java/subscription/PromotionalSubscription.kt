package subscription

import com.zenrolio.foundation.android.userinteraction.subscription.model.Promotions

/**
 * A subscription screen that shows a promotion label on some of its plans.
 */
interface PromotionalSubscription {
    val promotions: Promotions
}
