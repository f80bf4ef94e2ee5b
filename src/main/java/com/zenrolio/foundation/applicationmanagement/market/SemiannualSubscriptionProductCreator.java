/*
 * Parcelable creator that rebuilds a Product.Subscription.Semiannual from one string read from the
 * parcel.
 */
package com.zenrolio.foundation.applicationmanagement.market;

import android.os.Parcel;
import android.os.Parcelable;

public final class SemiannualSubscriptionProductCreator implements Parcelable.Creator<Product.Subscription.Semiannual> {
    @Override
    public Product.Subscription.Semiannual createFromParcel(Parcel parcel) {
        // The string is passed through unchanged, so a null written to the parcel arrives here as
        // null.
        return new Product.Subscription.Semiannual(parcel.readString());
    }

    @Override
    public Product.Subscription.Semiannual[] newArray(int i) {
        return new Product.Subscription.Semiannual[i];
    }
}
