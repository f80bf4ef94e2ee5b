/*
 * Rebuilds a Features.Static from a length-prefixed list of Feature entries decoded one after
 * another by Feature.CREATOR.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StaticFeaturesCreator implements Parcelable.Creator<Features.Static> {
    @Override
    public Features.Static createFromParcel(Parcel parcel) {
        // Example: count 3 reads three Features; count 0 gives an empty list.
        int count = parcel.readInt();
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i != count; i++) {
            arrayList.add(Feature.CREATOR.createFromParcel(parcel));
        }
        return new Features.Static(arrayList);
    }

    @Override
    public Features.Static[] newArray(int i) {
        // Returns an array of length i whose elements all start as null.
        return new Features.Static[i];
    }
}
