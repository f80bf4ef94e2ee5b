/*
 * Parcelable creator that rebuilds a Dimension.Fixed from a single int read from the parcel.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class FixedDimensionCreator implements Parcelable.Creator<Dimension.Fixed> {
    @Override
    public Dimension.Fixed createFromParcel(Parcel parcel) {
        // Example: a parcel value of 48 yields new Dimension.Fixed(48).
        return new Dimension.Fixed(parcel.readInt());
    }

    @Override
    public Dimension.Fixed[] newArray(int i) {
        return new Dimension.Fixed[i];
    }
}
