/*
 * Binds GalleryActivity's ad frame and floating back button from source, attaching a debounced
 * click listener that calls onFloatingBackButtonClick; unbind clears both fields. The back button
 * is stored as a plain View, so it needs no cast.
 */
package zenvetec.mirror;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zenvetec.mirror.pro.R;

public class GalleryActivity$$ViewBinder<T extends GalleryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.adFrame = finder.castView(finder.findRequiredView(source, R.id.adFrame, "field 'adFrame'"), R.id.adFrame, "field 'adFrame'");
    View view = finder.findRequiredView(source, R.id.back_button, "field 'floatingBackButton' and method 'onFloatingBackButtonClick'");
    target.floatingBackButton = view;
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onFloatingBackButtonClick();
        }
      });
  }

  @Override public void unbind(T target) {
    target.adFrame = null;
    target.floatingBackButton = null;
  }
}
