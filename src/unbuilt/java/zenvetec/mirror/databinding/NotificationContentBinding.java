/*
 * Confirms that a root view contains the notification title view and returns a new binding; if the
 * lookup for that id gives null, it throws a NullPointerException naming the id's resource.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.TextView;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class NotificationContentBinding implements a_2 {

  public static NotificationContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.notification_title;
      TextView notificationTitle = t_2.i(id, rootView);
      if (notificationTitle == null) {
        break missingId;
      }

      return new NotificationContentBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
