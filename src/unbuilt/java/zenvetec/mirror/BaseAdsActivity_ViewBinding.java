/*
 * Attaches the privacy menu item's click handler when the layout has one and detaches it on
 * unbind. The other activity bindings extend this class and chain to it in both directions.
 */
package zenvetec.mirror;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import zenvetec.mirror.pro.R;

public class BaseAdsActivity_ViewBinding implements Unbinder {
  private BaseAdsActivity target;

  private View privacyMenuItemView;

  public BaseAdsActivity_ViewBinding(BaseAdsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseAdsActivity_ViewBinding(final BaseAdsActivity target, View source) {
    this.target = target;

    // Uses plain findViewById, so a missing item leaves privacyMenuItemView null and binding
    // continues.
    View view = source.findViewById(R.id.privacy_menu_item);
    if (view != null) {
      privacyMenuItemView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onPrivacyMenuItemClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseAdsActivity target = this.target;
    // Subclass bindings call this last, after clearing their own target, so each level checks its
    // own field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    if (privacyMenuItemView != null) {
      privacyMenuItemView.setOnClickListener(null);
      privacyMenuItemView = null;
    }
  }
}
