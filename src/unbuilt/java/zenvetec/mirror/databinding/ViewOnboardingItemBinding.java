/*
 * Checks an onboarding item for its inner container, icon, title text and toggle switch in that
 * order, then requires a FrameLayout root and returns a new binding. The first lookup that gives
 * null ends the checks, and the exception names that id.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.t_2;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ViewOnboardingItemBinding implements a_2 {

  public static ViewOnboardingItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = t_2.i(id, rootView);
      if (container == null) {
        break missingId;
      }

      // The icon id is taken from the com.inmobi.ads resource class rather than the app's R, so
      // the item's icon must carry that id.
      id = com.inmobi.ads.R.id.icon;
      AppCompatImageView icon = t_2.i(id, rootView);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = t_2.i(id, rootView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchCompat toggle = t_2.i(id, rootView);
      if (toggle == null) {
        break missingId;
      }

      FrameLayout onboardingItem = (FrameLayout) rootView;

      return new ViewOnboardingItemBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
