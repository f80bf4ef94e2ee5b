/*
 * Validates a simple dialog layout: the bottom buttons panel, the message text, and the negative
 * and positive buttons are looked up in order, then the root is cast to ConstraintLayout and a new
 * binding is returned. The first null lookup ends the checks and throws with that id's resource
 * name.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;
import zenvetec.mirror.view.DialogButtonsPanelLayout;

public final class SimpleDialogLayoutBinding implements a_2 {

  public static SimpleDialogLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // The id is spelled bottm_buttons, and the layout must use exactly that name for this lookup
      // to find the panel.
      id = R.id.bottm_buttons;
      DialogButtonsPanelLayout bottomButtons = t_2.i(id, rootView);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      TextView messageTextView = t_2.i(id, rootView);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.negative_button;
      TextView negativeButton = t_2.i(id, rootView);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = t_2.i(id, rootView);
      if (positiveButton == null) {
        break missingId;
      }

      ConstraintLayout simpleDialog = (ConstraintLayout) rootView;

      return new SimpleDialogLayoutBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
