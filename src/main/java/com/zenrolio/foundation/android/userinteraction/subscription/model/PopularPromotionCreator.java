/*
 * Parcelable creator for Promotion.Popular that never allocates and always hands back the shared
 * INSTANCE.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PopularPromotionCreator implements Parcelable.Creator<Promotion.Popular> {
    @Override
    public Promotion.Popular createFromParcel(Parcel parcel) {
        // One int is consumed and discarded so the read position advances past it.
        parcel.readInt();
        return Promotion.Popular.INSTANCE;
    }

    @Override
    public Promotion.Popular[] newArray(int i) {
        return new Promotion.Popular[i];
    }
}
