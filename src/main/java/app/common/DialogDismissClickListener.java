/*
 * Click listener that dismisses the dialog held by its DialogHelper. The helper's dialog field is
 * read at click time, so a listener made before the dialog exists still works once toggle has
 * created it.
 */
package app.common;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int variant;
    public final DialogHelper helper;

    public DialogDismissClickListener(DialogHelper helper, int variant) {
        this.variant = variant;
        this.helper = helper;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                AlertDialog dialog = this.helper.dialog;
                // Null until DialogHelper.toggle first shows the dialog, so clicks before that do
                // nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
            default: {
                AlertDialog dialog = this.helper.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            }
        }
    }
}
