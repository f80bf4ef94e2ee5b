/*
 * Parcelable settings for a subscription screen: resource ids for text, images and themes, the
 * product sets, promotion views per product, analytics labels and feedback toggles. The init block
 * validates on every construction, so an inconsistent config throws IllegalStateException before
 * it can be used. A DISCOUNT or WIN_BACK type needs its matching config, and any discount or
 * win-back product set must match inAppProducts slot by slot by runtime class.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionConfig(
    @StringRes
    val appName: Int,
    @StringRes
    val appNameSuffix: Int,
    val inAppProducts: InAppProducts,
    val discountConfig: DiscountConfig?,
    val winBackConfig: WinBackConfig?,
    @StyleRes
    val theme: Int,
    @StyleRes
    val noInternetDialogTheme: Int,
    val type: OpenType,
    @DrawableRes
    val subscriptionImage: Int,
    @DrawableRes
    val subscriptionBackgroundImage: Int,
    @StringRes
    val subscriptionTitle: Int,
    @StringRes
    val subtitle: Int?,
    val promotionItems: Map<Product, List<PromotionView>>,
    @DrawableRes
    val featureList: Int,
    val placement: String,
    val analyticsType: String,
    val showSkipButton: Boolean,
    val isDarkTheme: Boolean,
    val isVibrationEnabled: Boolean,
    val isSoundEnabled: Boolean
) : Parcelable {
    init {
        // Fails only when the type is DISCOUNT and discountConfig is null; other types may still
        // carry a discount config.
        check(!(type == OpenType.DISCOUNT && discountConfig == null)) {
            "Discount config must be provided for discount subscription"
        }

        check(!(type == OpenType.WIN_BACK && winBackConfig == null)) {
            "Features config must be provided for win back subscription"
        }

        val first = inAppProducts.first
        val second = inAppProducts.second
        val third = inAppProducts.third

        if (discountConfig != null) {
            // Compares runtime classes, not values: two distinct instances of the same class pass,
            // while a different class in the first slot throws.
            check(first.javaClass == discountConfig.products.first.javaClass) {
                "Discount product must be the same as the first product"
            }

            check(second.javaClass == discountConfig.products.second.javaClass) {
                "Discount product must be the same as the second product"
            }

            check(third.javaClass == discountConfig.products.third.javaClass) {
                "Discount product must be the same as the third product"
            }
        }

        // Same slot-by-slot class check, applied whenever winBackConfig is present, whatever the
        // type.
        if (winBackConfig != null) {
            check(first.javaClass == winBackConfig.products.first.javaClass) {
                "Win back product must be the same as the first product"
            }

            check(second.javaClass == winBackConfig.products.second.javaClass) {
                "Win back product must be the same as the second product"
            }

            check(third.javaClass == winBackConfig.products.third.javaClass) {
                "Win back product must be the same as the third product"
            }
        }
    }
}
