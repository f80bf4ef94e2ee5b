package com.zenrolio.foundation.applicationmanagement.market

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import purchase.ProductInfo

/**
 * Describe product that you sell
 */
sealed interface Product : ProductInfo, Parcelable {

    /**
     * Product that should be purchased once
     */
    @Parcelize
    data class Purchase(override val sku: String) : Product

    /**
     * Product that is sold as a subscription with a fixed period
     */
    sealed interface Subscription : Product {

        /**
         * The period is expressed by the subclass type, not a field. Since the interface is
         * sealed, adding a period breaks exhaustive when expressions until they handle it.
         */
        @Parcelize
        data class Weekly(override val sku: String) : Subscription

        @Parcelize
        data class Monthly(override val sku: String) : Subscription

        @Parcelize
        data class Trimonthly(override val sku: String) : Subscription

        @Parcelize
        data class Semiannual(override val sku: String) : Subscription

        @Parcelize
        data class Annual(override val sku: String) : Subscription
    }
}
