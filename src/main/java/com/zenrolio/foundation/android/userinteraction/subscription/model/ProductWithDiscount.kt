/*
 * Pairs a product with an optional discount product; the extension wraps a product with no
 * discount attached.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcelable

import com.zenrolio.foundation.applicationmanagement.market.Product

sealed interface ProductWithDiscount : Parcelable {
    val product: Product
    val discountProduct: Product?
}

fun Product.toProductWithDiscount(): ProductWithDiscount {
    return ProductWithDiscountImpl(this, null)
}
