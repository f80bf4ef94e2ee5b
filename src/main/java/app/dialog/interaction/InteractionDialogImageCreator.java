/*
 * A Parcelable creator that rebuilds an InteractionDialogImage from a single int read from the
 * parcel, so the writer must put that int at this position. newArray only allocates an array of
 * nulls of the requested size.
 */
package app.dialog.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionDialogImageCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public InteractionDialogImage createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InteractionDialogImage(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public InteractionDialogImage[] newArray(int i) {
        return new InteractionDialogImage[i];
    }
}
