/*
 * Holds the drawable id and two string resource ids that make up one feature entry, flattened to
 * three ints in a Parcel.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Feature(
    @DrawableRes val imageResId: Int,
    @StringRes val titleResId: Int,
    @StringRes val summaryResId: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The ints carry no labels, so the write order image, title, summary must match the three
        // positional readInt calls in createFromParcel.
        out.writeInt(imageResId)
        out.writeInt(titleResId)
        out.writeInt(summaryResId)
    }

    companion object CREATOR : Parcelable.Creator<Feature> {

        override fun createFromParcel(parcel: Parcel): Feature {
            return Feature(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Feature?> {
            return arrayOfNulls(size)
        }
    }
}
