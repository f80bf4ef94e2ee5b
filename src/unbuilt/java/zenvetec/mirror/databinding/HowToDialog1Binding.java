/*
 * Checks that the first how-to dialog layout contains its close text, the howto1 container, the
 * howto1_1 to howto1_3 texts, the howto1_image1 to howto1_image3 images, the howto1_text1 to
 * howto1_text3 texts and a separator, twelve views looked up by id with
 * SubscriptionUtilsKt.findViewByIdRecursive. When all exist and the root is a ScrollView it
 * returns a new binding. The first missing view stops the checks, and its resource name goes into
 * the thrown exception.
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

public final class HowToDialog1Binding implements a_2 {

    public static HowToDialog1Binding bind(View rootView) {

        int id = R.id.close_text_view;
        missingId: {
            TextView closeTextView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (closeTextView == null) {
                break missingId;
            }

            id = R.id.howto1;
            ConstraintLayout howto1 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1 == null) {
                break missingId;
            }

            id = R.id.howto1_1;
            TextView howto1_1 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1_1 == null) {
                break missingId;
            }

            id = R.id.howto1_2;
            TextView howto1_2 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1_2 == null) {
                break missingId;
            }

            id = R.id.howto1_3;
            TextView howto1_3 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1_3 == null) {
                break missingId;
            }

            // Images are checked after all three howto1_N texts, so if howto1_3 and howto1_image1
            // are both missing, howto1_3 is the one reported.
            id = R.id.howto1_image1;
            AppCompatImageView howto1_image1 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1_image1 == null) {
                break missingId;
            }

            id = R.id.howto1_image2;
            AppCompatImageView howto1_image2 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1_image2 == null) {
                break missingId;
            }

            id = R.id.howto1_image3;
            AppCompatImageView howto1_image3 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1_image3 == null) {
                break missingId;
            }

            id = R.id.howto1_text1;
            TextView howto1_text1 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1_text1 == null) {
                break missingId;
            }

            id = R.id.howto1_text2;
            TextView howto1_text2 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1_text2 == null) {
                break missingId;
            }

            id = R.id.howto1_text3;
            TextView howto1_text3 = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (howto1_text3 == null) {
                break missingId;
            }

            // The separator is the last child checked; a layout missing only it still fails
            // binding.
            id = R.id.separator_view;
            View separatorView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (separatorView == null) {
                break missingId;
            }

            // The root must be a ScrollView; this cast runs only after all twelve lookups succeed.
            ScrollView scrollView = (ScrollView) rootView;
            return new HowToDialog1Binding();
        }

        // getResourceName turns the integer id into its package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
