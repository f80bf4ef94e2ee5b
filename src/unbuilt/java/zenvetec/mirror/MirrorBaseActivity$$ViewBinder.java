/*
 * Binds a MirrorBaseActivity's views and click handlers on top of the base camera binding, and
 * clears the same fields on unbind. bind runs the superclass binding first, then looks up each id
 * in source. The light and appearance-review buttons are required; every other lookup is optional
 * and may leave its field null. Clicks go through a debouncing wrapper that forwards to the
 * activity's handler methods. unbind mirrors bind: it calls the superclass first, then nulls each
 * field so the activity no longer holds these views.
 */
package zenvetec.mirror;

import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import zenvetec.mirror.pro.R;

// Generated code from Butter Knife. Do not modify!
public class MirrorBaseActivity$$ViewBinder<T extends zenvetec.mirror.MirrorBaseActivity> extends zenvetec.mirror.BaseCameraActivity$$ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // The base fields are bound first, so the activity's inherited views are set before its own.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.light_button, "field 'lightButton' and method 'onLightClick'");
    target.lightButton = finder.castView(view, R.id.light_button, "field 'lightButton'");
    // The debouncing wrapper guards against rapid repeated clicks before calling onLightClick with
    // the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLightClick(p0);
      }
    });
    // Optional lookup: the view may be absent, so the listener below is attached only when it
    // exists.
    view = finder.findOptionalView(source, R.id.effects_button, null);
    target.effectsButton = finder.castView(view, R.id.effects_button, "field 'effectsButton'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onEffectsClick(p0);
        }
      });
    }
    view = finder.findOptionalView(source, R.id.sw_zoom_button, null);
    target.swZoomButton = finder.castView(view, R.id.sw_zoom_button, "field 'swZoomButton'");
    view = finder.findOptionalView(source, R.id.hamburger_button, null);
    // Plain View fields take the lookup result directly, with no cast.
    target.hamburgerButton = view;
    view = finder.findOptionalView(source, R.id.hamburger_background, null);
    target.hamburgerBackground = view;
    view = finder.findRequiredView(source, R.id.appearance_review_button, "field 'appearanceViewButton' and method 'onAppearanceReviewClick'");
    target.appearanceViewButton = finder.castView(view, R.id.appearance_review_button, "field 'appearanceViewButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // This handler takes no argument, so the clicked view is dropped.
        target.onAppearanceReviewClick();
      }
    });
    // Seven optional lookups fill one list. A missing frame gives a null lookup result, so the
    // activity still checks each element for null when it iterates.
    target.lightFrameView = Finder.listOf(
        finder.<View>findOptionalView(source, R.id.light_frame, "field 'lightFrameView'"), 
        finder.<View>findOptionalView(source, R.id.light_frame_bottom1, "field 'lightFrameView'"), 
        finder.<View>findOptionalView(source, R.id.light_frame_bottom2, "field 'lightFrameView'"), 
        finder.<View>findOptionalView(source, R.id.light_frame_left, "field 'lightFrameView'"), 
        finder.<View>findOptionalView(source, R.id.light_frame_right, "field 'lightFrameView'"), 
        finder.<View>findOptionalView(source, R.id.light_frame_top, "field 'lightFrameView'"), 
        finder.<View>findOptionalView(source, R.id.light_frame_inner, "field 'lightFrameView'"));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Every field set in bind is cleared here, including the list of light frames.
    target.lightButton = null;
    target.effectsButton = null;
    target.swZoomButton = null;
    target.hamburgerButton = null;
    target.hamburgerBackground = null;
    target.appearanceViewButton = null;
    target.lightFrameView = null;
  }
}
