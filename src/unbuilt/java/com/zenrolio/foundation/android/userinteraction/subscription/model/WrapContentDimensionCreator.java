/*
 * Parcelable creator for Dimension.WrapContent that always returns the single shared INSTANCE.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class WrapContentDimensionCreator implements Parcelable.Creator<Dimension.WrapContent> {
    @Override
    public Dimension.WrapContent createFromParcel(Parcel parcel) {
        // Read and discarded only to advance the parcel position.
        parcel.readInt();
        return Dimension.WrapContent.INSTANCE;
    }

    @Override
    public Dimension.WrapContent[] newArray(int i) {
        return new Dimension.WrapContent[i];
    }
}
