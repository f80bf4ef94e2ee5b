/*
 * Pairs a market product with display strings for its price and period plus a trial value, all
 * flattened to a Parcel in field order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable

import com.zenrolio.foundation.applicationmanagement.market.Product

data class ProductOffering(
    val product: Product,
    val price: String,
    val periodFormatted: String,
    val period: String,
    val trial: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(product, flags)
        out.writeString(price)
        out.writeString(periodFormatted)
        out.writeString(period)
        out.writeInt(trial)
    }

    companion object CREATOR : Parcelable.Creator<ProductOffering> {

        override fun createFromParcel(parcel: Parcel): ProductOffering {
            // Fields are read in the order they were written. A null string read from the parcel
            // becomes an empty string through orEmpty, and the product is asserted non-null.
            return ProductOffering(
                parcel.readParcelable<Product>(Product::class.java.classLoader)!!,
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ProductOffering?> {
            return arrayOfNulls(size)
        }
    }
}
