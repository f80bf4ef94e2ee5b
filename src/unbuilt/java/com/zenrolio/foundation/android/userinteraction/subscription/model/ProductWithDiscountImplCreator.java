/*
 * Parcelable creator that rebuilds a ProductWithDiscountImpl from two Product parcelables read in
 * sequence.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class ProductWithDiscountImplCreator implements Parcelable.Creator<ProductWithDiscountImpl> {
    @Override
    public ProductWithDiscountImpl createFromParcel(Parcel parcel) {
        // Both reads use this class's class loader; the first Product read becomes the first
        // constructor argument, so the read order must match the write order.
        return new ProductWithDiscountImpl((Product) parcel.readParcelable(ProductWithDiscountImpl.class.getClassLoader()), (Product) parcel.readParcelable(ProductWithDiscountImpl.class.getClassLoader()));
    }

    @Override
    public ProductWithDiscountImpl[] newArray(int i) {
        return new ProductWithDiscountImpl[i];
    }
}
