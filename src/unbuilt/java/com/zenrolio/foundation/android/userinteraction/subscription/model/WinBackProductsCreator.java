/*
 * Parcelable creator that rebuilds a Products.WinBack from three ProductWithDiscount parcelables
 * read in sequence.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WinBackProductsCreator implements Parcelable.Creator<Products.WinBack> {
    @Override
    public Products.WinBack createFromParcel(Parcel parcel) {
        // Unlike the Standard and Discount variants, there is no fourth argument here; the three
        // reads map to the constructor arguments in order.
        return new Products.WinBack((ProductWithDiscount) parcel.readParcelable(Products.WinBack.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(Products.WinBack.class.getClassLoader()), (ProductWithDiscount) parcel.readParcelable(Products.WinBack.class.getClassLoader()));
    }

    @Override
    public Products.WinBack[] newArray(int i) {
        return new Products.WinBack[i];
    }
}
