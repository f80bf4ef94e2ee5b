/*
 * Parcel creator that rebuilds an IssueStage from the single int it was written with, and builds
 * typed arrays of the requested size.
 */
package app.feedback;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.feedback.IssueStage;

import kotlin.jvm.internal.Intrinsics;

public final class IssueStageCreator implements Parcelable.Creator<IssueStage> {
    @Override
    public final IssueStage createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new IssueStage(parcel.readInt());
    }

    @Override
    public final IssueStage[] newArray(int i) {
        return new IssueStage[i];
    }
}
