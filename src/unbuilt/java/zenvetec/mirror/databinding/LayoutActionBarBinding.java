/*
 * Verifies that a root view holds the action bar title, back button and menu button, returning a
 * new binding only if each lookup gives a non-null view, and otherwise throwing with the name of
 * the first id that failed.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class LayoutActionBarBinding implements a_2 {

  public static LayoutActionBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_title;
      TextView actionBarTitle = t_2.i(id, rootView);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = t_2.i(id, rootView);
      if (backButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so any other root type throws
      // ClassCastException before the menu button is checked.
      ConstraintLayout buttonsPanel = (ConstraintLayout) rootView;

      id = R.id.menu_button;
      ImageView menuButton = t_2.i(id, rootView);
      if (menuButton == null) {
        break missingId;
      }

      return new LayoutActionBarBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
