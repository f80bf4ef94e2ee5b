/*
 * Binds a layout that is a single PhotoView, rejecting a null root with NullPointerException and a
 * root of any other type through the cast, then returns a new binding.
 */
package zenvetec.mirror.databinding;

import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import f2.a_2;

public final class FragmentScreenSlidePageBinding implements a_2 {

    public static FragmentScreenSlidePageBinding bind(View rootView) {

        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        PhotoView photoView = (PhotoView) rootView;
        return new FragmentScreenSlidePageBinding();
    }

}
