/*
 * Extends the camera binding for MirrorBaseActivity with the light, effects and appearance review
 * buttons, their containers and a list of light frame views. The superclass constructor runs
 * first, so the sw_zoom_button and hamburger_button listeners it attached stay in place, and this
 * class only stores those views in further fields. lightButton and appearanceViewButton are
 * required and throw when missing; the rest are optional. unbind clears this level's fields and
 * listeners before calling the superclass unbind.
 */
package zenvetec.mirror;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenvetec.mirror.pro.R;

public class MirrorBaseActivity_ViewBinding extends BaseCameraActivity_ViewBinding {
  private MirrorBaseActivity target;

  private View lightButtonView;

  private View effectsButtonView;

  private View appearanceReviewButtonView;

  public MirrorBaseActivity_ViewBinding(MirrorBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MirrorBaseActivity_ViewBinding(final MirrorBaseActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.light_button, "field 'lightButton' and method 'onLightClick'");
    target.lightButton = Utils.castView(view, R.id.light_button, "field 'lightButton'", ImageButton.class);
    lightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view itself is passed on to onLightClick.
        target.onLightClick(v);
      }
    });
    view = source.findViewById(R.id.effects_button);
    target.effectsButton = Utils.castView(view, R.id.effects_button, "field 'effectsButton'", ImageButton.class);
    if (view != null) {
      effectsButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onEffectsClick(v);
        }
      });
    }
    // These are the same views whose click handlers the superclass binding set; only the fields
    // are added here.
    target.swZoomButton = Utils.findOptionalViewAsType(source, R.id.sw_zoom_button, "field 'swZoomButton'", ImageButton.class);
    target.hamburgerButton = source.findViewById(R.id.hamburger_button);
    target.hamburgerBackground = source.findViewById(R.id.hamburger_background);
    view = Utils.findRequiredView(source, R.id.appearance_review_button, "field 'appearanceViewButton' and method 'onAppearanceReviewClick'");
    target.appearanceViewButton = Utils.castView(view, R.id.appearance_review_button, "field 'appearanceViewButton'", ImageButton.class);
    appearanceReviewButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAppearanceReviewClick();
      }
    });
    target.buttonsBackdrop = Utils.findOptionalViewAsType(source, R.id.buttons_backdrop, "field 'buttonsBackdrop'", ImageView.class);
    target.freezeButtonContainer = Utils.findOptionalViewAsType(source, R.id.freeze_button_container, "field 'freezeButtonContainer'", FrameLayout.class);
    target.appearanceButtonContainer = Utils.findOptionalViewAsType(source, R.id.appearance_button_container, "field 'appearanceButtonContainer'", FrameLayout.class);
    // Seven light frame lookups are gathered into one list with plain findViewById calls, so none
    // of them is required.
    target.lightFrameView = Utils.listOf(
        source.findViewById(R.id.light_frame),
        source.findViewById(R.id.light_frame_bottom1),
        source.findViewById(R.id.light_frame_bottom2),
        source.findViewById(R.id.light_frame_left),
        source.findViewById(R.id.light_frame_right),
        source.findViewById(R.id.light_frame_top),
        source.findViewById(R.id.light_frame_inner));
  }

  @Override
  public void unbind() {
    MirrorBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lightButton = null;
    target.effectsButton = null;
    target.swZoomButton = null;
    target.hamburgerButton = null;
    target.hamburgerBackground = null;
    target.appearanceViewButton = null;
    target.buttonsBackdrop = null;
    target.freezeButtonContainer = null;
    target.appearanceButtonContainer = null;
    // Only the list reference is cleared; its views are left untouched.
    target.lightFrameView = null;

    // No null check here, since the constructor either found this button or threw.
    lightButtonView.setOnClickListener(null);
    lightButtonView = null;
    if (effectsButtonView != null) {
      effectsButtonView.setOnClickListener(null);
      effectsButtonView = null;
    }
    // Like the light button, this view came from a required lookup, so it is never null at this
    // point.
    appearanceReviewButtonView.setOnClickListener(null);
    appearanceReviewButtonView = null;

    super.unbind();
  }
}
