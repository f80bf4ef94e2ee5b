/*
 * Parcelable creator that rebuilds a Product.Purchase from a single string read from the parcel.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import android.os.Parcel;
import android.os.Parcelable;

public final class PurchaseProductCreator implements Parcelable.Creator<Product.Purchase> {
    @Override
    public Product.Purchase createFromParcel(Parcel parcel) {
        // Whatever string is read, including null, goes straight to the constructor.
        return new Product.Purchase(parcel.readString());
    }

    @Override
    public Product.Purchase[] newArray(int i) {
        return new Product.Purchase[i];
    }
}
