/*
 * Validates a welcome dialog layout: the message text, the negative and positive buttons and the
 * title text must all be present, and the root must be a ConstraintLayout, before a new binding is
 * returned.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class WelcomeDialogLayoutBinding implements a_2 {

  public static WelcomeDialogLayoutBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.title_text_view;
      TextView titleTextView = t_2.i(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      ConstraintLayout welcomeDialog = (ConstraintLayout) rootView;

      return new WelcomeDialogLayoutBinding();
    }
    // Example: a layout with every view but the title reaches here with id equal to
    // R.id.title_text_view, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
