/*
 * Binds GalleryActivity's ad frame and back button, both required, after the superclass has
 * handled the privacy item. The back button is stored as a plain View and forwards clicks to
 * onFloatingBackButtonClick. unbind clears this level before chaining to the base unbind.
 */
package zenvetec.mirror;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenvetec.mirror.pro.R;

public class GalleryActivity_ViewBinding extends BaseAdsActivity_ViewBinding {
  private GalleryActivity target;

  private View backButtonView;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Required lookups: a layout without adFrame or back_button fails binding with an exception
    // naming the field.
    target.adFrame = Utils.findRequiredViewAsType(source, R.id.adFrame, "field 'adFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.back_button, "field 'floatingBackButton' and method 'onFloatingBackButtonClick'");
    target.floatingBackButton = view;
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFloatingBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adFrame = null;
    target.floatingBackButton = null;

    // No null check is needed because the required lookup either found the view or threw.
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
