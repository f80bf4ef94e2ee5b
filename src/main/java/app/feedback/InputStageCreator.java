/*
 * Parcel creator that rebuilds an InputStage from the single int it was written with, and builds
 * typed arrays of the requested size.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.feedback.InputStage;

import kotlin.jvm.internal.Intrinsics;

public final class InputStageCreator implements Parcelable.Creator<InputStage> {
    @Override
    public final InputStage createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InputStage(parcel.readInt());
    }

    @Override
    public final InputStage[] newArray(int i) {
        return new InputStage[i];
    }
}
