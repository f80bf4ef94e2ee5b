/*
 * Parcelable creator that rebuilds a Products.Discount from three ProductWithDiscount parcelables
 * read in sequence.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscountProductsCreator implements Parcelable.Creator<Products.Discount> {
    @Override
    public Products.Discount createFromParcel(Parcel parcel) {
        // All three reads use this class's class loader and follow argument order; the fourth
        // constructor argument is not read from the parcel and is always passed as null.
        return new Products.Discount((ProductWithDiscount) parcel.readParcelable(Products.Discount.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(Products.Discount.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(Products.Discount.class.getClassLoader()), null);
    }

    @Override
    public Products.Discount[] newArray(int i) {
        return new Products.Discount[i];
    }
}
