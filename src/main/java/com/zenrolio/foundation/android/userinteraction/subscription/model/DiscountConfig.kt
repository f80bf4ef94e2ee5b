/*
 * Bundles a discount rate, an expiry date and three in-app products so they can be passed through
 * a Parcel.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class DiscountConfig(
    val discountRate: Int,
    val expirationDate: Date,
    val products: InAppProducts,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(discountRate)
        // The Date is written as a Serializable and cast back to Date on read.
        out.writeSerializable(expirationDate)
        // Products are written inline without a class name. createFromParcel must therefore call
        // InAppProducts.CREATOR directly, at this same position.
        products.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<DiscountConfig> {

        override fun createFromParcel(parcel: Parcel): DiscountConfig {
            return DiscountConfig(
                parcel.readInt(),
                parcel.readSerializable() as Date,
                InAppProducts.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DiscountConfig?> {
            return arrayOfNulls(size)
        }
    }
}
