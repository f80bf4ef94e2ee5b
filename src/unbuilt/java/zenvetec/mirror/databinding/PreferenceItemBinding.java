/*
 * Checks a preference row for its guides, two dividers, the summary and title text, and the widget
 * frame, then casts the root to ConstraintLayout and returns a new binding. Any null lookup skips
 * the rest and throws a NullPointerException naming that id.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class PreferenceItemBinding implements a_2 {

  public static PreferenceItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_guide;
      Guideline bottomGuide = t_2.i(id, rootView);
      if (bottomGuide == null) {
        break missingId;
      }

      id = R.id.divider_view_bottom;
      View dividerViewBottom = t_2.i(id, rootView);
      if (dividerViewBottom == null) {
        break missingId;
      }

      id = R.id.divider_view_top;
      View dividerViewTop = t_2.i(id, rootView);
      if (dividerViewTop == null) {
        break missingId;
      }

      // Summary, title and widget_frame use platform ids from android.R rather than the app's R,
      // so the layout must declare those framework ids for these lookups to succeed.
      id = android.R.id.summary;
      TextView summary = t_2.i(id, rootView);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = t_2.i(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = t_2.i(id, rootView);
      if (topGuide == null) {
        break missingId;
      }

      id = android.R.id.widget_frame;
      FrameLayout widgetFrame = t_2.i(id, rootView);
      if (widgetFrame == null) {
        break missingId;
      }

      // The root cast comes after all seven lookups, so a missing child is reported before a wrong
      // root type.
      ConstraintLayout preferenceItemLayout = (ConstraintLayout) rootView;

      return new PreferenceItemBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
