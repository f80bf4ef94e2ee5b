/*
 * Validates the permission screen layout: four guidelines, the grant button, the description text
 * and the illustration image must all be found under the root, which must itself be a
 * ConstraintLayout. Lookups run in a fixed order and stop at the first null, so only the earliest
 * missing id is reported even when several are absent.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import animation.t_2;

import com.zenrolio.foundation.android.userinteraction.component.RoundedButtonRedist;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class PermissionViewBinding implements a_2 {

  public static PermissionViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_image_view_guide;
      Guideline bottomImageViewGuide = t_2.i(id, rootView);
      if (bottomImageViewGuide == null) {
        break missingId;
      }

      id = R.id.button_bottom_guide;
      Guideline buttonBottomGuide = t_2.i(id, rootView);
      if (buttonBottomGuide == null) {
        break missingId;
      }

      // The cast sits between the guideline checks and the button check, so a root that is not a
      // ConstraintLayout fails with ClassCastException even if later views are missing.
      ConstraintLayout buttonsPanel = (ConstraintLayout) rootView;

      id = R.id.grant_permission_button;
      RoundedButtonRedist grantPermissionButton = t_2.i(id, rootView);
      if (grantPermissionButton == null) {
        break missingId;
      }

      id = R.id.permission_description_text_view;
      TextView permissionDescriptionTextView = t_2.i(id, rootView);
      if (permissionDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.permission_illustration_image_view;
      AppCompatImageView permissionIllustrationImageView =
          t_2.i(id, rootView);
      if (permissionIllustrationImageView == null) {
        break missingId;
      }

      id = R.id.top_image_view_guide;
      Guideline topImageViewGuide = t_2.i(id, rootView);
      if (topImageViewGuide == null) {
        break missingId;
      }

      id = R.id.top_text_view_guide;
      Guideline topTextViewGuide = t_2.i(id, rootView);
      if (topTextViewGuide == null) {
        break missingId;
      }

      return new PermissionViewBinding();
    }
    // Example: if grant_permission_button is absent, id still holds R.id.grant_permission_button
    // at the break, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
