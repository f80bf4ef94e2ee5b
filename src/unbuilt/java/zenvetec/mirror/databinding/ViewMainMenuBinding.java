/*
 * Checks a menu view for its delete and share items, requires the root itself to be a
 * LinearLayout, and returns a new binding or throws naming the missing id.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.LinearLayout;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewMainMenuBinding implements a_2 {

  public static ViewMainMenuBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.delete_item;
      LinearLayout deleteItem = t_2.i(id, rootView);
      if (deleteItem == null) {
        break missingId;
      }

      id = R.id.share_item;
      LinearLayout shareItem = t_2.i(id, rootView);
      if (shareItem == null) {
        break missingId;
      }

      LinearLayout menuList = (LinearLayout) rootView;

      return new ViewMainMenuBinding();
    }
    // Reached only through a break, so id is delete_item when both items are absent, since delete
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
