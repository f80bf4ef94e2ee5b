/*
 * Parcelable creator that rebuilds a Product.Subscription.Monthly from one string read from the
 * parcel.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import android.os.Parcel;
import android.os.Parcelable;

public final class MonthlySubscriptionProductCreator implements Parcelable.Creator<Product.Subscription.Monthly> {
    @Override
    public Product.Subscription.Monthly createFromParcel(Parcel parcel) {
        // The string is passed through unchanged, so a null written to the parcel arrives here as
        // null.
        return new Product.Subscription.Monthly(parcel.readString());
    }

    @Override
    public Product.Subscription.Monthly[] newArray(int i) {
        return new Product.Subscription.Monthly[i];
    }
}
