/*
 * Models one side of an image as either a fixed size or wrap-content. Each variant writes itself
 * to a Parcel and is restored through its own CREATOR. Callers such as AppImage write them with
 * writeParcelable, so the stored class name chooses which creator runs on read.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable

interface Dimension : Parcelable {

    data class Fixed(
        val size: Int,
    ) : Dimension {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only the size int is written, and createFromParcel reads it back from the same
            // position.
            out.writeInt(size)
        }

        companion object CREATOR : Parcelable.Creator<Fixed> {

            override fun createFromParcel(parcel: Parcel): Fixed {
                return Fixed(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Fixed?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object WrapContent : Dimension {
        override fun describeContents(): Int = 0

        // The singleton carries no state; a marker int is written instead
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WrapContent> = object : Parcelable.Creator<WrapContent> {

            override fun createFromParcel(parcel: Parcel): WrapContent {
                // Consumes the marker int so the parcel position stays aligned with what
                // writeToParcel wrote.
                parcel.readInt()
                return WrapContent
            }

            override fun newArray(size: Int): Array<WrapContent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
