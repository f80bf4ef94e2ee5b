/*
 * Checks a notification root view for its app button, divider and flashlight button in that order,
 * then requires the root itself to be a FrameLayout before returning a new binding.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class NotificationLayoutBinding implements a_2 {

  public static NotificationLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.app_button;
      LinearLayout appButton = t_2.i(id, rootView);
      if (appButton == null) {
        break missingId;
      }

      id = R.id.divider_view;
      ImageView dividerView = t_2.i(id, rootView);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.flashlight_button;
      ImageView flashlightButton = t_2.i(id, rootView);
      if (flashlightButton == null) {
        break missingId;
      }

      FrameLayout buttonLayout = (FrameLayout) rootView;

      return new NotificationLayoutBinding();
    }
    // Reached only by a break, so id is the first of the three ids whose lookup gave null;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
