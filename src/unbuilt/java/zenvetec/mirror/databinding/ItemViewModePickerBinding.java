/*
 * Binds a mode picker item whose FrameLayout root must hold a view with id textView; a missing
 * text view throws NullPointerException naming that resource, and a root of another type throws
 * ClassCastException.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import animation.SubscriptionUtilsKt;

import f2.a_2;

import zenvetec.mirror.pro.R;

public final class ItemViewModePickerBinding implements a_2 {

    public static ItemViewModePickerBinding bind(View rootView) {

        int id = R.id.textView;
        TextView textView = SubscriptionUtilsKt.findViewByIdRecursive(id, rootView);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        FrameLayout frameLayout = (FrameLayout) rootView;
        return new ItemViewModePickerBinding();
    }

}
