/*
 * Rebuilds a SubscriptionType2.WinBack from an int, a Products.WinBack and a list of ints, all
 * read from the parcel in that order.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class WinBackSubscriptionTypeCreator implements Parcelable.Creator<SubscriptionType2.WinBack> {
    @Override
    public SubscriptionType2.WinBack createFromParcel(Parcel parcel) {
        // Held in a local because it must be read before the products, even though the constructor
        // takes it first anyway.
        int readInt = parcel.readInt();
        Products.WinBack createFromParcel = Products.WinBack.CREATOR.createFromParcel(parcel);
        // A length prefix followed by that many ints; for example, 2, 5, 9 yields [5, 9], and a
        // negative count makes the ArrayList constructor throw IllegalArgumentException.
        int count = parcel.readInt();
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i != count; i++) {
            arrayList.add(Integer.valueOf(parcel.readInt()));
        }
        return new SubscriptionType2.WinBack(readInt, createFromParcel, arrayList);
    }

    @Override
    public SubscriptionType2.WinBack[] newArray(int i) {
        return new SubscriptionType2.WinBack[i];
    }
}
