/*
 * Rebuilds a FeedbackConfig from a parcel by reading its fields in a fixed order, which must match
 * the order used to write it.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig;
import com.zenrolio.foundation.android.userinteraction.purchase.PurchaseConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackConfigCreator implements Parcelable.Creator<FeedbackConfig> {
    @Override
    public final FeedbackConfig createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // A count followed by that many pairs of an int key and a parcelable value; the linked map
        // keeps them in written order.
        int stageCount = parcel.readInt();
        LinkedHashMap linkedHashMap = new LinkedHashMap(stageCount);
        for (int i = 0; i != stageCount; i++) {
            linkedHashMap.put(Integer.valueOf(parcel.readInt()), parcel.readParcelable(FeedbackConfig.class.getClassLoader()));
        }
        String email = parcel.readString();
        int theme = parcel.readInt();
        boolean flag = parcel.readInt() != 0;
        ArrayList<String> emailParams = parcel.createStringArrayList();
        int rating = parcel.readInt();
        // Arguments are evaluated left to right: a flag int says whether a PurchaseConfig follows,
        // with 0 giving null, and then four more ints become booleans, where nonzero is true.
        return new FeedbackConfig(linkedHashMap, email, theme, flag, emailParams, rating, parcel.readInt() == 0 ? null : (PurchaseConfig) PurchaseConfig.CREATOR.createFromParcel(parcel), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public final FeedbackConfig[] newArray(int i) {
        return new FeedbackConfig[i];
    }
}
