/*
 * Verifies that a mode picker view holds its arrow image and picker RecyclerView, casts the root
 * to ConstraintLayout and returns a new binding; a null lookup throws a NullPointerException with
 * the missing id's resource name.
 */
package zenvetec.mirror.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewModePickerBinding implements a_2 {

  public static ViewModePickerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = t_2.i(id, rootView);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.pickerRV;
      RecyclerView pickerRV = t_2.i(id, rootView);
      if (pickerRV == null) {
        break missingId;
      }

      // This cast runs only after both children were found, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-id error.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ViewModePickerBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
