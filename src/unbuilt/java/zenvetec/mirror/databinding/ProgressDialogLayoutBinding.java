/*
 * Checks a progress dialog layout for its progress bar and title text, requires a ConstraintLayout
 * root, and returns a new binding or throws naming the first missing id.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ProgressDialogLayoutBinding implements a_2 {

  public static ProgressDialogLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      ProgressBar progress = t_2.i(id, rootView);
      if (progress == null) {
        break missingId;
      }

      // The title id comes from the com.inmobi.ads resource class, not the app's own R, so the
      // layout's title view must carry that id.
      id = com.inmobi.ads.R.id.title;
      TextView title = t_2.i(id, rootView);
      if (title == null) {
        break missingId;
      }

      ConstraintLayout progressDialog = (ConstraintLayout) rootView;

      return new ProgressDialogLayoutBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
