/*
 * Groups three market products so they can travel together in a Parcel. Each product is written
 * with its class name and restored in the same order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable

import com.zenrolio.foundation.applicationmanagement.market.Product

data class InAppProducts(
    val first: Product,
    val second: Product,
    val third: Product,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(first, flags)
        out.writeParcelable(second, flags)
        out.writeParcelable(third, flags)
    }

    companion object CREATOR : Parcelable.Creator<InAppProducts> {

        override fun createFromParcel(parcel: Parcel): InAppProducts {
            // Each readParcelable uses Product's class loader and is asserted non-null, so a null
            // product at any of these positions throws NullPointerException.
            return InAppProducts(
                parcel.readParcelable<Product>(Product::class.java.classLoader)!!,
                parcel.readParcelable<Product>(Product::class.java.classLoader)!!,
                parcel.readParcelable<Product>(Product::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<InAppProducts?> {
            return arrayOfNulls(size)
        }
    }
}
