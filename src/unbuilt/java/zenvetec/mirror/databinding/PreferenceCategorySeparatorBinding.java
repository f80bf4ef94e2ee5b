/*
 * Binds a layout that needs no child views: it rejects a null root with a NullPointerException and
 * otherwise returns a new binding.
 */
package zenvetec.mirror.databinding;

import android.view.View;

import f2.a_2;

public final class PreferenceCategorySeparatorBinding implements a_2 {

  public static PreferenceCategorySeparatorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PreferenceCategorySeparatorBinding();
  }
}
