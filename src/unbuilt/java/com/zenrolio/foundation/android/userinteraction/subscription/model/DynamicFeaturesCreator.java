/*
 * Rebuilds a Features.Dynamic from three Feature lists, each stored as a length prefix followed by
 * that many Feature entries decoded by Feature.CREATOR.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class DynamicFeaturesCreator implements Parcelable.Creator<Features.Dynamic> {
    @Override
    public Features.Dynamic createFromParcel(Parcel parcel) {
        // The first list must be read completely before the next count, because each count sits
        // directly after the previous list's last Feature.
        int count = parcel.readInt();
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i != count; i++) {
            arrayList.add(Feature.CREATOR.createFromParcel(parcel));
        }
        // Example: counts 1, 0, 2 consume one Feature, none, then two, giving lists of sizes 1, 0
        // and 2.
        int count2 = parcel.readInt();
        ArrayList arrayList2 = new ArrayList(count2);
        for (int i2 = 0; i2 != count2; i2++) {
            arrayList2.add(Feature.CREATOR.createFromParcel(parcel));
        }
        // A negative count makes the ArrayList constructor throw IllegalArgumentException before
        // the loop runs.
        int count3 = parcel.readInt();
        ArrayList arrayList3 = new ArrayList(count3);
        for (int i3 = 0; i3 != count3; i3++) {
            arrayList3.add(Feature.CREATOR.createFromParcel(parcel));
        }
        // The lists go to the constructor in the order they were read.
        return new Features.Dynamic(arrayList, arrayList2, arrayList3);
    }

    @Override
    public Features.Dynamic[] newArray(int i) {
        return new Features.Dynamic[i];
    }
}
