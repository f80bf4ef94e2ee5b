/*
 * Parcelable creator that rebuilds a Product.Subscription.Weekly from one string read from the
 * parcel.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import android.os.Parcel;
import android.os.Parcelable;

public final class WeeklySubscriptionProductCreator implements Parcelable.Creator<Product.Subscription.Weekly> {
    @Override
    public Product.Subscription.Weekly createFromParcel(Parcel parcel) {
        // The string is passed through unchanged, so a null written to the parcel arrives here as
        // null.
        return new Product.Subscription.Weekly(parcel.readString());
    }

    @Override
    public Product.Subscription.Weekly[] newArray(int i) {
        return new Product.Subscription.Weekly[i];
    }
}
