/*
 * Handles a dialog button press by mode, with target cast to the type that mode expects. Mode 0
 * finishes the camera activity and mode 1 recreates it. Any other mode dismisses the dialog and
 * stores the text typed into the view's edit_text field through DebugMenu.setPwd.
 */
package app.callbacks;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader;

import app.debug.menu.DebugMenu;
import kotlin.jvm.internal.Intrinsics;
import zenvetec.mirror.pro.R;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    /**
     * Must be a CameraBaseActivity for modes 0 and 1, and a ViewGroup holding an edit_text field
     * otherwise; a mismatch ends in a ClassCastException in onClick.
     */
    public final KeyEvent.Callback target;

    public DialogClickListener(KeyEvent.Callback target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                {
                    Activity activity = (CameraBaseActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.finish();
                    return;
                }
            case 1:
                {
                    Activity activity = (CameraBaseActivity) target;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.recreate();
                    return;
                }
            default:
                {
                    View view = (ViewGroup) target;
                    int defaultStyle = DrawerHeader.defaultStyle;
                    Intrinsics.checkNotNullParameter(view, "$view");
                    // The dialog is dismissed first; the text is then read from the view kept in
                    // target.
                    dialog.dismiss();
                    DebugMenu menu = DebugMenu.INSTANCE;
                    // The field's text is passed on as typed, without any check.
                    String text = ((EditText) view.findViewById(R.id.edit_text)).getText().toString();
                    menu.getClass();
                    Intrinsics.checkNotNullParameter(text, "<set-?>");
                    menu.setPwd(text);
                    return;
                }
        }
    }
}
