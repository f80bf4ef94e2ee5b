/*
 * Holds up to three optional promotions by slot; EMPTY is one shared instance with every slot
 * null.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Promotions(
    val first: Promotion? = null,
    val second: Promotion? = null,
    val third: Promotion? = null
) : Parcelable {

    companion object {
        val EMPTY = Promotions()
    }
}
