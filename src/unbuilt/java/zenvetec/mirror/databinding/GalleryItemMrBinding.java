/*
 * Validates a gallery grid item: the label3d_image view, the SquareImageView photo and the
 * selector image must all be found by id, and the root must be a FrameLayout, before a new binding
 * is returned; otherwise it throws.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import animation.SubscriptionUtilsKt;

import f2.a_2;

import zenvetec.mirror.SquareImageView;
import zenvetec.mirror.pro.R;

public final class GalleryItemMrBinding implements a_2 {

    public static GalleryItemMrBinding bind(View rootView) {

        int id = R.id.label3d_image;
        // Lookups stop at the first null; if label3d_image is absent, photo_image and selector are
        // never searched and the message names label3d_image.
        missingId: {
            ImageView label3dImage = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (label3dImage == null) {
                break missingId;
            }

            id = R.id.photo_image;
            SquareImageView photoImage = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (photoImage == null) {
                break missingId;
            }

            id = R.id.selector;
            ImageView selector = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
            if (selector == null) {
                break missingId;
            }

            FrameLayout frameLayout = (FrameLayout) rootView;
            return new GalleryItemMrBinding();
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
