/*
 * Binds a layout whose root is a ScrollView with no required children: a null root throws
 * NullPointerException and any other root type throws ClassCastException.
 */
package zenvetec.mirror.databinding;

import android.view.View;
import android.widget.ScrollView;

import f2.a_2;

public final class DrawerContentStubBinding implements a_2 {

    public static DrawerContentStubBinding bind(View rootView) {

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ScrollView scrollView = (ScrollView) rootView;
        return new DrawerContentStubBinding();
    }

}
