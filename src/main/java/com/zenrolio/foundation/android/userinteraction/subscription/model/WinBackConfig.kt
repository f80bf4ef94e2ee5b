package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

/**
 * Win-back offer: the discount in percent, the discounted products in plan order and the images of
 * the features carousel.
 */
@Parcelize
data class WinBackConfig(
    val discountRate: Int,
    val products: InAppProducts,
    @DrawableRes val items: List<Int>
) : Parcelable
