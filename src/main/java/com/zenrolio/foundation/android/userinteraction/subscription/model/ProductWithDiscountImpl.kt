/*
 * Internal implementation of ProductWithDiscount that writes both of its products to a Parcel
 * along with their class names.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable

import com.zenrolio.foundation.applicationmanagement.market.Product

internal data class ProductWithDiscountImpl(
    override val product: Product,
    override val discountProduct: Product?,
) : ProductWithDiscount {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(product, flags)
        // writeParcelable accepts null and records a null marker, which readParcelable turns back
        // into null.
        out.writeParcelable(discountProduct, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductWithDiscountImpl> {

        override fun createFromParcel(parcel: Parcel): ProductWithDiscountImpl {
            // Only the main product is asserted non-null, and the discount product stays nullable.
            // A value built by toProductWithDiscount therefore round-trips with discountProduct
            // still null.
            return ProductWithDiscountImpl(
                parcel.readParcelable<Product>(Product::class.java.classLoader)!!,
                parcel.readParcelable<Product>(Product::class.java.classLoader),
            )
        }

        override fun newArray(size: Int): Array<ProductWithDiscountImpl?> {
            return arrayOfNulls(size)
        }
    }
}
