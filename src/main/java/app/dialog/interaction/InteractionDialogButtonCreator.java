/*
 * A Parcelable creator that rebuilds an InteractionDialogButton from a single int read from the
 * parcel, so the writing side must put exactly that int at this position. newArray only allocates
 * an array of nulls of the requested size.
 */
package app.dialog.interaction;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionDialogButtonCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public InteractionDialogButton createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InteractionDialogButton(parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public InteractionDialogButton[] newArray(int i) {
        return new InteractionDialogButton[i];
    }
}
