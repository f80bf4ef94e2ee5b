/*
 * Wraps an AlertDialog built from an inflated layout. The constructor inflates the view, makes a
 * tap on it dismiss the dialog and keeps a cancelable builder. bindCloseButton wires the close
 * view and a dismiss callback. toggle creates the dialog on its first call, then shows or hides
 * that same instance.
 */
package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import zenvetec.mirror.pro.R;

public final class DialogHelper {
    public AlertDialog dialog;
    public final AlertDialog.Builder builder;
    public final View contentView;

    public DialogHelper(Activity activity, int layoutId) {
        View contentView = LayoutInflater.from(activity).inflate(layoutId, null);
        this.contentView = contentView;
        contentView.setOnClickListener(new DialogDismissClickListener(this, 0));
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
        dialogBuilder.setView(contentView);
        dialogBuilder.setCancelable(true);
        this.builder = dialogBuilder;
    }

    public static void bindCloseButton(DialogHelper dialogHelper) {
        UnitAction onClose = UnitAction.INSTANCE;
        dialogHelper.contentView.findViewById(R.id.close_text_view).setOnClickListener(new DialogDismissClickListener(dialogHelper, 1));
        // The listener is set on the builder, so it reaches only dialogs the builder creates
        // afterwards; call this before the first toggle.
        dialogHelper.builder.setOnDismissListener(dialog -> onClose.invoke());
    }

    public final void toggle() {
        Dialog current = this.dialog;
        if (current == null) {
            this.dialog = this.builder.show();
            return;
        }
        if (current.isShowing()) {
            this.dialog.dismiss();
        } else {
            this.dialog.show();
        }
    }
}
