/*
 * Rebuilds a SubscriptionType2.Standard by reading an image, two optional ints, products,
 * promotions and features from the parcel in that order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class StandardSubscriptionTypeCreator implements Parcelable.Creator<SubscriptionType2.Standard> {
    @Override
    public SubscriptionType2.Standard createFromParcel(Parcel parcel) {
        // Each optional int is a flag followed by a value only when the flag is non-zero; for
        // example, flag 1 then 7 gives Integer 7, and flag 0 gives null with no second read, so
        // argument order must match the parcel layout.
        return new SubscriptionType2.Standard(AppImage.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), Products.Standard.CREATOR.createFromParcel(parcel), Promotions.CREATOR.createFromParcel(parcel), (Features) parcel.readParcelable(SubscriptionType2.Standard.class.getClassLoader()));
    }

    @Override
    public SubscriptionType2.Standard[] newArray(int i) {
        return new SubscriptionType2.Standard[i];
    }
}
