/*
 * Parcelable creator that rebuilds a Products.Standard from three ProductWithDiscount parcelables
 * read in sequence.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StandardProductsCreator implements Parcelable.Creator<Products.Standard> {
    @Override
    public Products.Standard createFromParcel(Parcel parcel) {
        // The reads follow argument order using this class's loader; the fourth constructor
        // argument never comes from the parcel and is always null.
        return new Products.Standard((ProductWithDiscount) parcel.readParcelable(Products.Standard.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(Products.Standard.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(Products.Standard.class.getClassLoader()), null);
    }

    @Override
    public Products.Standard[] newArray(int i) {
        return new Products.Standard[i];
    }
}
