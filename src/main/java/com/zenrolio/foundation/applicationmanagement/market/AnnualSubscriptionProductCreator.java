/*
 * Parcelable creator that rebuilds a Product.Subscription.Annual from one string read from the
 * parcel.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import android.os.Parcel;
import android.os.Parcelable;

public final class AnnualSubscriptionProductCreator implements Parcelable.Creator<Product.Subscription.Annual> {
    @Override
    public Product.Subscription.Annual createFromParcel(Parcel parcel) {
        // The string is passed through unchanged, so a null written to the parcel arrives here as
        // null.
        return new Product.Subscription.Annual(parcel.readString());
    }

    @Override
    public Product.Subscription.Annual[] newArray(int i) {
        return new Product.Subscription.Annual[i];
    }
}
