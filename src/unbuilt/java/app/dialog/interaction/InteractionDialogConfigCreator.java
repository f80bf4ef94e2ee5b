/*
 * Rebuilds an InteractionDialogConfig from a Parcel for Android's Parcelable machinery, reading
 * values in a fixed sequence that must match how the config was written, since one misaligned read
 * shifts all later ones.
 */
package app.dialog.interaction;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogButton;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogConfig;
import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialogImage;

import kotlin.jvm.internal.Intrinsics;

public final class InteractionDialogConfigCreator implements Parcelable.Creator {
    /**
     * Each optional image or button follows an int marker: 0 gives null and reads no body, and any
     * other value reads one. The presentation is read by name, so an unknown name makes valueOf
     * throw.
     */
    @Override // android.os.Parcelable.Creator
    public InteractionDialogConfig createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Both texts share the platform CharSequence creator.
        Parcelable.Creator<CharSequence> textCreator = TextUtils.CHAR_SEQUENCE_CREATOR;
        // Read order matches the writer: texts, optional image and buttons, flags, int value, presentation.
        return new InteractionDialogConfig(textCreator.createFromParcel(parcel), textCreator.createFromParcel(parcel),
                parcel.readInt() == 0 ? null : (InteractionDialogImage) InteractionDialogImage.CREATOR.createFromParcel(parcel),
                parcel.readInt() == 0 ? null : (InteractionDialogButton) InteractionDialogButton.CREATOR.createFromParcel(parcel),
                parcel.readInt() == 0 ? null : (InteractionDialogButton) InteractionDialogButton.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
                parcel.readInt(), PresentationStyle.valueOf(parcel.readString()), null);
    }

    @Override // android.os.Parcelable.Creator
    public InteractionDialogConfig[] newArray(int i) {
        // Returns i empty slots, and a negative i throws.
        return new InteractionDialogConfig[i];
    }
}
