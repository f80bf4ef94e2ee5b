/*
 * Holds a value and calls invalidate() on the given view whenever afterChange runs.
 */
package app.rating;

import android.view.View;

public final class ViewInvalidatingProperty extends xb.a_2 {
  public final View view;

  public ViewInvalidatingProperty(Object initialValue, View view) {
    super(initialValue);
    this.view = view;
  }

  @Override
  public final void afterChange(bc.w_2 propertyRef, Object oldValue, Object newValue) {
    // The old and new values are ignored; every change causes a redraw.
    this.view.invalidate();
  }
}
