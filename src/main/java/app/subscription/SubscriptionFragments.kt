package app.subscription

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.logging2.Logs
import app.usage.AdParameter
import app.usage.VarargEvent
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.applicationmanagement.market.Product
import screen.ScreenAspectRatio

/**
 * Share of the screen height given to the top image. Narrow screens (under 600 dp) give it more as
 * the screen gets taller: 0.3 at 2:1 or more, 0.25 at 16:9 or more, otherwise 0.2. Wider screens
 * always use 0.33.
 */
fun Context.imageHeightPercent(): Float {
    val metrics = resources.displayMetrics
    val aspectRatio = maxOf(metrics.widthPixels, metrics.heightPixels).toFloat() / minOf(metrics.widthPixels, metrics.heightPixels)
    return if (resources.configuration.screenWidthDp >= 600) 0.33f else when {
        aspectRatio >= ScreenAspectRatio.RATIO_2_1 -> 0.3f
        aspectRatio >= ScreenAspectRatio.RATIO_16_9 -> 0.25f
        else -> 0.2f
    }
}

/**
 * Hands the chosen product to SubscriptionActivity (RC_PURCHASE), which starts the purchase.
 * Nothing happens while no plan is chosen.
 */
fun Fragment.requestPurchase(product: Product?) {
    product ?: return
    parentFragmentManager.setFragmentResult("RC_PURCHASE", bundleOf("KEY_SELECTED_PRODUCT" to product))
}

/**
 * Logs the close with the screen's placement and type, then leaves through back navigation, where
 * SubscriptionActivity asks before closing.
 */
fun Fragment.requestClose(config: SubscriptionConfig) {
    Logs.dispatchEvent(VarargEvent("SubscriptionClose", AdParameter(config.placement, "placement"), AdParameter(config.analyticsType, "type")))
    activity?.onBackPressedDispatcher?.onBackPressed()
}
