/*
 * Models features either as one static list or as three lists of equal length. Both variants are
 * written to a Parcel as count-prefixed runs of inline Feature entries. Because the entries carry
 * no class name, each read calls Feature.CREATOR directly and must follow the exact write order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable

sealed interface Features : Parcelable {

    data class Static(
        val list: List<Feature>,
    ) : Features {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The layout is the count, then each feature's three ints. For example, two features
            // take 1 + 2 × 3 = 7 ints.
            out.writeInt(list.size)
            for (feature in list) {
                feature.writeToParcel(out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Static> {

            override fun createFromParcel(parcel: Parcel): Static {
                val mutableList = mutableListOf<Feature>()
                // The leading count sets how many features are read, and a count of zero yields an
                // empty list.
                repeat(parcel.readInt()) {
                    val feature = Feature.CREATOR.createFromParcel(parcel)
                    mutableList.add(feature)
                }
                return Static(mutableList)
            }

            override fun newArray(size: Int): Array<Static?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Dynamic(
        val first: List<Feature>,
        val second: List<Feature>,
        val third: List<Feature>,
    ) : Features {

        /**
         * This check runs both on direct construction and on parcel restore, so mismatched sizes
         * throw IllegalArgumentException in either case.
         */
        init {
            require(first.size == second.size && second.size == third.size) {
                "All lists must have the same size"
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Each list gets its own count prefix. With two features per list, the block takes 3 +
            // 3 × 2 × 3 = 21 ints.
            out.writeInt(first.size)
            for (feature in first) {
                feature.writeToParcel(out, flags)
            }
            out.writeInt(second.size)
            for (feature in second) {
                feature.writeToParcel(out, flags)
            }
            out.writeInt(third.size)
            for (feature in third) {
                feature.writeToParcel(out, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Dynamic> {

            /**
             * Lists are read in first, second, third order to mirror writeToParcel, and each count
             * is read just before its own features.
             */
            override fun createFromParcel(parcel: Parcel): Dynamic {
                val firstList = mutableListOf<Feature>()
                repeat(parcel.readInt()) {
                    val feature = Feature.CREATOR.createFromParcel(parcel)
                    firstList.add(feature)
                }

                val secondList = mutableListOf<Feature>()
                repeat(parcel.readInt()) {
                    val feature = Feature.CREATOR.createFromParcel(parcel)
                    secondList.add(feature)
                }

                val thirdList = mutableListOf<Feature>()
                repeat(parcel.readInt()) {
                    val feature = Feature.CREATOR.createFromParcel(parcel)
                    thirdList.add(feature)
                }

                return Dynamic(
                    firstList,
                    secondList,
                    thirdList
                )
            }

            override fun newArray(size: Int): Array<Dynamic?> {
                return arrayOfNulls(size)
            }
        }
    }
}
