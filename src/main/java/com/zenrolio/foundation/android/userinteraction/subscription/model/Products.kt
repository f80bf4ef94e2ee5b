/*
 * Models three product slots in three variants, Standard, Discount and WinBack. All of them expose
 * first, second and third as ProductWithDiscount and write them to a Parcel in that order.
 * Standard and Discount take plain products publicly and wrap each one through
 * toProductWithDiscount, so their discountProduct is null; their full constructor is private and
 * used by their CREATOR on restore. WinBack takes ProductWithDiscount values directly, so callers
 * can supply discount products.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model

import android.os.Parcel
import android.os.Parcelable

import com.zenrolio.foundation.applicationmanagement.market.Product

sealed interface Products : Parcelable {
    val first: ProductWithDiscount
    val second: ProductWithDiscount
    val third: ProductWithDiscount

    /**
     * The private constructor accepts already-wrapped values, which lets createFromParcel rebuild
     * an instance without going through the Product constructor.
     */
    class Standard private constructor(
        override val first: ProductWithDiscount,
        override val second: ProductWithDiscount,
        override val third: ProductWithDiscount,
    ) : Products {

        constructor(
            first: Product,
            second: Product,
            third: Product,
        ) : this(
            first.toProductWithDiscount(),
            second.toProductWithDiscount(),
            third.toProductWithDiscount(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Each slot is written with its class name so readParcelable can find the concrete
            // class's CREATOR. The three reads must keep this first, second, third order.
            out.writeParcelable(first, flags)
            out.writeParcelable(second, flags)
            out.writeParcelable(third, flags)
        }

        /**
         * toString prints only each slot's main product, which it reaches by casting the slot to
         * ProductWithDiscountImpl, so discount products never appear in the output.
         */
        override fun toString(): String = buildString {
            append("Standard(")
            append("first=${(first as ProductWithDiscountImpl).product}, ")
            append("second=${(second as ProductWithDiscountImpl).product}, ")
            append("third=${(third as ProductWithDiscountImpl).product}")
            append(")")
        }

        companion object CREATOR : Parcelable.Creator<Standard> {

            override fun createFromParcel(parcel: Parcel): Standard {
                // Reads use ProductWithDiscount's class loader and assert non-null, since every
                // slot is written as a non-null value.
                return Standard(
                    parcel.readParcelable<ProductWithDiscount>(ProductWithDiscount::class.java.classLoader)!!,
                    parcel.readParcelable<ProductWithDiscount>(ProductWithDiscount::class.java.classLoader)!!,
                    parcel.readParcelable<ProductWithDiscount>(ProductWithDiscount::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<Standard?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Discount private constructor(
        override val first: ProductWithDiscount,
        override val second: ProductWithDiscount,
        override val third: ProductWithDiscount,
    ) : Products {

        /**
         * As in Standard, each plain product is wrapped with a null discountProduct.
         */
        constructor(
            first: Product,
            second: Product,
            third: Product,
        ) : this(
            first.toProductWithDiscount(),
            second.toProductWithDiscount(),
            third.toProductWithDiscount(),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(first, flags)
            out.writeParcelable(second, flags)
            out.writeParcelable(third, flags)
        }

        /**
         * Output has the form Discount(first=…, second=…, third=…) and shows main products only.
         */
        override fun toString(): String = buildString {
            append("Discount(")
            append("first=${(first as ProductWithDiscountImpl).product}, ")
            append("second=${(second as ProductWithDiscountImpl).product}, ")
            append("third=${(third as ProductWithDiscountImpl).product}")
            append(")")
        }

        companion object CREATOR : Parcelable.Creator<Discount> {

            override fun createFromParcel(parcel: Parcel): Discount {
                return Discount(
                    parcel.readParcelable<ProductWithDiscount>(ProductWithDiscount::class.java.classLoader)!!,
                    parcel.readParcelable<ProductWithDiscount>(ProductWithDiscount::class.java.classLoader)!!,
                    parcel.readParcelable<ProductWithDiscount>(ProductWithDiscount::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<Discount?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike Standard and Discount, this constructor is public and takes already-wrapped values,
     * so each slot may carry its own discountProduct.
     */
    class WinBack(
        override val first: ProductWithDiscount,
        override val second: ProductWithDiscount,
        override val third: ProductWithDiscount,
    ) : Products {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(first, flags)
            out.writeParcelable(second, flags)
            out.writeParcelable(third, flags)
        }

        /**
         * Prints the whole slot values, so any discount product is included, unlike in the other
         * two variants.
         */
        override fun toString(): String = "WinBack(first=$first, second=$second, third=$third)"

        companion object CREATOR : Parcelable.Creator<WinBack> {

            /**
             * Restores slots in write order, and the !! turns a missing slot into a
             * NullPointerException.
             */
            override fun createFromParcel(parcel: Parcel): WinBack {
                return WinBack(
                    parcel.readParcelable<ProductWithDiscount>(ProductWithDiscount::class.java.classLoader)!!,
                    parcel.readParcelable<ProductWithDiscount>(ProductWithDiscount::class.java.classLoader)!!,
                    parcel.readParcelable<ProductWithDiscount>(ProductWithDiscount::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<WinBack?> {
                return arrayOfNulls(size)
            }
        }
    }
}
