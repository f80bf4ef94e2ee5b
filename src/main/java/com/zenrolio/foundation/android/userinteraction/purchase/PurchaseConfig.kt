/*
 * Carries what the purchase screen needs (product, texts, placement, themes and feedback switches)
 * as a Parcelable so it can be put in an Intent extra.
 */
package com.zenrolio.foundation.android.userinteraction.purchase

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.annotation.StyleRes

import com.zenrolio.foundation.applicationmanagement.market.Product

data class PurchaseConfig(
    val product: Product,
    @StringRes val appName: Int,
    val featureTitle: String,
    val featureSummary: String,
    val supportSummary: String,
    val placement: String,
    @StyleRes val theme: Int,
    @StyleRes val noInternetDialogTheme: Int,
    val isDarkTheme: Boolean,
    val isVibrationEnabled: Boolean,
    val isSoundEnabled: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and CREATOR reads them back in the same order, so
     * adding or moving a field means changing both. Booleans are written as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeParcelable(product, flags)
            writeInt(appName)
            writeString(featureTitle)
            writeString(featureSummary)
            writeString(supportSummary)
            writeString(placement)
            writeInt(theme)
            writeInt(noInternetDialogTheme)
            writeInt(if (isDarkTheme) 1 else 0)
            writeInt(if (isVibrationEnabled) 1 else 0)
            writeInt(if (isSoundEnabled) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PurchaseConfig> {
            // Any boolean int other than 1 reads as false. A null product or string fails here
            // with a NullPointerException from !!.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                PurchaseConfig(
                    readParcelable(Product::class.java.classLoader)!!, readInt(), readString()!!, readString()!!,
                    readString()!!, readString()!!, readInt(), readInt(), readInt() == 1, readInt() == 1, readInt() == 1
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PurchaseConfig>(size)
        }
    }
}
