/*
 * Parcelable creator that rebuilds a Product.Subscription.Trimonthly from one string read from the
 * parcel.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrimonthlySubscriptionProductCreator implements Parcelable.Creator<Product.Subscription.Trimonthly> {
    @Override
    public Product.Subscription.Trimonthly createFromParcel(Parcel parcel) {
        // The string is passed through unchanged, so a null written to the parcel arrives here as
        // null.
        return new Product.Subscription.Trimonthly(parcel.readString());
    }

    @Override
    public Product.Subscription.Trimonthly[] newArray(int i) {
        return new Product.Subscription.Trimonthly[i];
    }
}
