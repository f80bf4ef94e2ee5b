/*
 * A sealed set of three screen kinds, each able to travel in a Bundle as a Parcelable. Standard
 * and Discount also carry promotions through PromotionalSubscription, while WinBack has none.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import subscription.PromotionalSubscription
import java.util.Date

/**
 * Kind of subscription screen SubscriptionActivity2 shows, with the products it sells.
 */
sealed interface SubscriptionType2 : Parcelable {
    /**
     * Each case narrows this to its own Products subtype, so a when over the kind gets the
     * specific products without a cast.
     */
    val products: Products

    /**
     * The title and background are optional and may be null.
     */
    @Parcelize
    data class Standard(
        val appImage: AppImage,
        @StringRes val title: Int?,
        @DrawableRes val backgroundImageResId: Int?,
        override val products: Products.Standard,
        override val promotions: Promotions,
        val features: Features
    ) : SubscriptionType2, PromotionalSubscription

    /**
     * Carries the discount and the moment the offer ends.
     */
    @Parcelize
    data class Discount(
        val discountRate: Int,
        val expiresAt: Date,
        @DrawableRes val backgroundImageResId: Int?,
        override val products: Products.Discount,
        override val promotions: Promotions,
        val features: Features
    ) : SubscriptionType2, PromotionalSubscription

    /**
     * This case is not a PromotionalSubscription, so it exposes no promotions.
     */
    @Parcelize
    data class WinBack(
        val discountRate: Int,
        override val products: Products.WinBack,
        @DrawableRes val images: List<Int>
    ) : SubscriptionType2
}
