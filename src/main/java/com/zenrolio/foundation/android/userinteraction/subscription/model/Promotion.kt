/*
 * Closed set of parcelable promotion kinds: a discount carrying an integer value, or one of two
 * plain marker objects.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface Promotion : Parcelable {

    @Parcelize
    data class Discount(val value: Int) : Promotion

    @Parcelize
    data object BestOffer : Promotion

    @Parcelize
    data object Popular : Promotion
}
