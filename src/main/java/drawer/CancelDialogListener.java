/*
 * Cancels the dialog whose button was clicked, whatever the button index.
 */
package drawer;

import android.content.DialogInterface;

import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int style = DrawerHeader.defaultStyle;
        // Cancelling a dialog also runs its cancel listener, if one is set.
        dialogInterface.cancel();
    }
}
