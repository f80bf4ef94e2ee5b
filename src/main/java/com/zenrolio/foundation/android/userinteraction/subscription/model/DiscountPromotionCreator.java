/*
 * Parcelable creator that rebuilds a Promotion.Discount from a single int read from the parcel.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscountPromotionCreator implements Parcelable.Creator<Promotion.Discount> {
    @Override
    public Promotion.Discount createFromParcel(Parcel parcel) {
        // Example: a parcel positioned at the value 20 yields new Promotion.Discount(20).
        return new Promotion.Discount(parcel.readInt());
    }

    @Override
    public Promotion.Discount[] newArray(int i) {
        return new Promotion.Discount[i];
    }
}
