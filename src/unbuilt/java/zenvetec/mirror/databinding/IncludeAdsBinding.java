/*
 * Binds an included ads layout; the root must be non-null and a FrameLayout, and the gallery and
 * image viewer bindings pass their ads_container view here.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.FrameLayout;

import f2.a_2;

public final class IncludeAdsBinding implements a_2 {

    public static IncludeAdsBinding bind(View rootView) {

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout frameLayout = (FrameLayout) rootView;
        return new IncludeAdsBinding();
    }

}
