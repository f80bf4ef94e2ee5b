/*
 * Describes an image resource together with its height and width so it can travel through a
 * Parcel. Each dimension is stored as a Parcelable of its own, so either a Fixed or a WrapContent
 * value can be restored.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

data class AppImage(
    @DrawableRes val resId: Int,
    val height: Dimension = Dimension.Fixed(74),
    val width: Dimension = Dimension.Fixed(74),
) : Parcelable {

    constructor(resId: Int, dimension: Dimension) : this(resId, dimension, dimension)
    /**
     * AppImage(id, 48) becomes height = width = Dimension.Fixed(48), because the size is passed on
     * as one shared dimension.
     */
    constructor(resId: Int, size: Int) : this(resId, Dimension.Fixed(size))

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(resId)
        out.writeParcelable(height, flags)
        out.writeParcelable(width, flags)
    }

    companion object CREATOR : Parcelable.Creator<AppImage> {

        override fun createFromParcel(parcel: Parcel): AppImage {
            // writeParcelable recorded each dimension's class name, so readParcelable picks the
            // matching CREATOR. The reads must keep the order resId, height, width.
            val resId = parcel.readInt()
            val height = parcel.readParcelable<Dimension>(Dimension::class.java.classLoader)!!
            val width = parcel.readParcelable<Dimension>(Dimension::class.java.classLoader)!!
            return AppImage(resId, height, width)
        }

        override fun newArray(size: Int): Array<AppImage?> = arrayOfNulls(size)
    }
}
