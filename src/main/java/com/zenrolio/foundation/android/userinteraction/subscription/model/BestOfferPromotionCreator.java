/*
 * Parcelable creator for Promotion.BestOffer that never builds a new object and always returns the
 * one shared INSTANCE.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BestOfferPromotionCreator implements Parcelable.Creator<Promotion.BestOffer> {
    @Override
    public Promotion.BestOffer createFromParcel(Parcel parcel) {
        // The int is read only to move the parcel position forward; its value has no effect on the
        // result.
        parcel.readInt();
        return Promotion.BestOffer.INSTANCE;
    }

    @Override
    public Promotion.BestOffer[] newArray(int i) {
        return new Promotion.BestOffer[i];
    }
}
