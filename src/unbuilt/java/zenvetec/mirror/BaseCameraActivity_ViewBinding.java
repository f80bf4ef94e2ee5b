/*
 * Binds the camera screen's views and click handlers for BaseCameraActivity, on top of the privacy
 * item bound by the superclass constructor, which runs first. Only adFrame, preview, content and
 * progressBar are required. Every other view is looked up optionally, and its field or listener
 * stays null when the layout lacks it, so one binding serves layouts with different sets of
 * buttons and menu items. unbind clears the activity fields, detaches each listener whose view was
 * found, then calls the superclass unbind.
 */
package zenvetec.mirror;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenvetec.mirror.pro.R;

public class BaseCameraActivity_ViewBinding extends BaseAdsActivity_ViewBinding {
  /**
   * Shadows the superclass target with the narrower type. Both fields are set, and each level's
   * unbind clears its own.
   */
  private BaseCameraActivity target;

  /**
   * These are the views that got a listener. Each stays null when its id is absent, which is why
   * unbind checks each one.
   */
  private View upgradeMenuItemView;

  private View freezeButtonView;

  private View shareButtonView;

  private View saveButtonView;

  private View infoButtonView;

  private View galleryButtonView;

  private View galleryMenuItemView;

  private View aboutMenuItemView;

  private View hamburgerButtonView;

  private View swZoomButtonView;

  public BaseCameraActivity_ViewBinding(BaseCameraActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseCameraActivity_ViewBinding(final BaseCameraActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findOptionalViewAsType returns null for a missing id but still throws if the view has the
    // wrong type.
    target.drawerLayout = Utils.findOptionalViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    view = source.findViewById(R.id.upgrade_menu_item);
    // The cast runs before the null check, and a null view passes through the cast as null, so
    // upgradeMenuItem is simply null when the item is absent.
    target.upgradeMenuItem = Utils.castView(view, R.id.upgrade_menu_item, "field 'upgradeMenuItem'", TextView.class);
    if (view != null) {
      upgradeMenuItemView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onUpgradeMenuItemClick();
        }
      });
    }
    // Required: a missing adFrame fails the whole binding with an exception naming this field.
    target.adFrame = Utils.findRequiredViewAsType(source, R.id.adFrame, "field 'adFrame'", FrameLayout.class);
    target.zoomSeekBar = Utils.findOptionalViewAsType(source, R.id.zoom_bar, "field 'zoomSeekBar'", SeekBar.class);
    target.exposureSeekBar = Utils.findOptionalViewAsType(source, R.id.exposure_bar, "field 'exposureSeekBar'", SeekBar.class);
    target.exposureValueIndicator = Utils.findOptionalViewAsType(source, R.id.exposureValueIndicator, "field 'exposureValueIndicator'", TextView.class);
    target.zoomValueIndicator = Utils.findOptionalViewAsType(source, R.id.zoomValueIndicator, "field 'zoomValueIndicator'", TextView.class);
    view = source.findViewById(R.id.freeze_button);
    target.freezeImageButton = Utils.castView(view, R.id.freeze_button, "field 'freezeImageButton'", ImageView.class);
    if (view != null) {
      freezeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onFreezeClick();
        }
      });
    }
    view = source.findViewById(R.id.share_button);
    target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", ImageButton.class);
    if (view != null) {
      shareButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onShareClick();
        }
      });
    }
    view = source.findViewById(R.id.save_button);
    target.saveButton = Utils.castView(view, R.id.save_button, "field 'saveButton'", ImageButton.class);
    if (view != null) {
      saveButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onSaveClick();
        }
      });
    }
    view = source.findViewById(R.id.info_button);
    target.infoButton = Utils.castView(view, R.id.info_button, "field 'infoButton'", ImageButton.class);
    if (view != null) {
      infoButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onInfoClick();
        }
      });
    }
    view = source.findViewById(R.id.gallery_button);
    target.galleryButton = Utils.castView(view, R.id.gallery_button, "field 'galleryButton'", ImageButton.class);
    if (view != null) {
      galleryButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onGalleryClick();
        }
      });
    }
    target.preview = Utils.findRequiredViewAsType(source, R.id.preview, "field 'preview'", Preview.class);
    target.previewPlaceholder = Utils.findOptionalViewAsType(source, R.id.preview_placeholder, "field 'previewPlaceholder'", ImageView.class);
    // content is kept as a plain View, so any view type works for this id.
    target.content = Utils.findRequiredView(source, R.id.content, "field 'content'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // Stored without a type check and null when absent.
    target.flashlightNotificationMenuItem = source.findViewById(R.id.flashlight_menu_item);
    target.flashlightNotificationToggle = Utils.findOptionalViewAsType(source, R.id.flashlight_notification_toggle, "field 'flashlightNotificationToggle'", CompoundButton.class);
    // These menu items and buttons get click handlers but no activity field.
    view = source.findViewById(R.id.gallery_menu_item);
    if (view != null) {
      galleryMenuItemView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onGalleryMenuItemClick();
        }
      });
    }
    view = source.findViewById(R.id.about_menu_item);
    if (view != null) {
      aboutMenuItemView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onAboutMenuItemClick();
        }
      });
    }
    view = source.findViewById(R.id.hamburger_button);
    if (view != null) {
      hamburgerButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onDrawerClick();
        }
      });
    }
    view = source.findViewById(R.id.sw_zoom_button);
    if (view != null) {
      swZoomButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // castParam casts the clicked view to ImageButton for onSwZoomClick, and throws with a
          // message naming both methods if it is some other type.
          target.onSwZoomClick(Utils.castParam(v, "doClick", 0, "onSwZoomClick", 0, ImageButton.class));
        }
      });
    }
  }

  @Override
  public void unbind() {
    BaseCameraActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fields are cleared, optional or not; nulling an absent one again needs no check.
    target.drawerLayout = null;
    target.upgradeMenuItem = null;
    target.adFrame = null;
    target.zoomSeekBar = null;
    target.exposureSeekBar = null;
    target.exposureValueIndicator = null;
    target.zoomValueIndicator = null;
    target.freezeImageButton = null;
    target.shareButton = null;
    target.saveButton = null;
    target.infoButton = null;
    target.galleryButton = null;
    target.preview = null;
    target.previewPlaceholder = null;
    target.content = null;
    target.progressBar = null;
    target.flashlightNotificationMenuItem = null;
    target.flashlightNotificationToggle = null;

    // Only views found at bind time had listeners attached, so only those are detached.
    if (upgradeMenuItemView != null) {
      upgradeMenuItemView.setOnClickListener(null);
      upgradeMenuItemView = null;
    }
    if (freezeButtonView != null) {
      freezeButtonView.setOnClickListener(null);
      freezeButtonView = null;
    }
    if (shareButtonView != null) {
      shareButtonView.setOnClickListener(null);
      shareButtonView = null;
    }
    if (saveButtonView != null) {
      saveButtonView.setOnClickListener(null);
      saveButtonView = null;
    }
    if (infoButtonView != null) {
      infoButtonView.setOnClickListener(null);
      infoButtonView = null;
    }
    if (galleryButtonView != null) {
      galleryButtonView.setOnClickListener(null);
      galleryButtonView = null;
    }
    if (galleryMenuItemView != null) {
      galleryMenuItemView.setOnClickListener(null);
      galleryMenuItemView = null;
    }
    if (aboutMenuItemView != null) {
      aboutMenuItemView.setOnClickListener(null);
      aboutMenuItemView = null;
    }
    if (hamburgerButtonView != null) {
      hamburgerButtonView.setOnClickListener(null);
      hamburgerButtonView = null;
    }
    if (swZoomButtonView != null) {
      swZoomButtonView.setOnClickListener(null);
      swZoomButtonView = null;
    }

    // The superclass unbind runs last, detaching the privacy item and clearing its own target.
    super.unbind();
  }
}
