/*
 * Checks that the second how-to dialog layout has its close text, the howto2 container, two images
 * and one text view, found by id through SubscriptionUtilsKt.findViewByIdRecursive, and returns a
 * new binding once all five exist and the root is a ScrollView; the first missing id is named in
 * the exception.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import animation.SubscriptionUtilsKt;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class HowToDialog2Binding implements a_2 {

    public static HowToDialog2Binding bind(View rootView) {

        int id = R.id.close_text_view;
        missingId: {
            TextView closeTextView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (closeTextView == null) {
                break missingId;
            }

            id = R.id.howto2;
            ConstraintLayout howto2 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto2 == null) {
                break missingId;
            }

            // The first image id has no number suffix while the second is howto2_image2; both are
            // separate required views.
            id = R.id.howto2_image;
            AppCompatImageView howto2Image = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto2Image == null) {
                break missingId;
            }

            id = R.id.howto2_image2;
            AppCompatImageView howto2Image2 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto2Image2 == null) {
                break missingId;
            }

            id = R.id.howto2_text1;
            TextView howto2Text1 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto2Text1 == null) {
                break missingId;
            }

            ScrollView scrollView = (ScrollView) rootView;
            return new HowToDialog2Binding();
        }

        // If, for example, howto2_text1 alone is missing, the four earlier lookups pass and the
        // message names howto2_text1.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
