/*
 * Connects an AppearanceReviewActivity to its inflated layout. The constructor looks up each view
 * by id, stores typed references in the activity's fields and attaches debounced click listeners
 * that forward to the activity's handler methods; unbind undoes both steps. Every lookup here is
 * required, so the constructor throws if the layout lacks any of these ids or holds one with a
 * different view type, and the exception message names the field or method. The binding keeps its
 * own references to the clicked views so unbind can detach their listeners after the activity
 * fields are cleared.
 */
package zenvetec.mirror;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zenvetec.mirror.pro.R;

public class AppearanceReviewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private AppearanceReviewActivity target;

  /**
   * These are the views that received click listeners, kept so unbind can remove them. The back
   * button has no activity field and is reachable only through backButtonView.
   */
  private View previewView;

  private View startRecordView;

  private View previewImageView;

  private View howToView;

  private View howTo2View;

  private View backButtonView;

  public AppearanceReviewActivity_ViewBinding(AppearanceReviewActivity target) {
    // Binds against the window's decor view, so the content view must already be set or every
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AppearanceReviewActivity_ViewBinding(final AppearanceReviewActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the view is missing. Preview is
    // both stored and clicked, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.preview, "field 'preview' and method 'onPreviewClick'");
    target.preview = Utils.castView(view, R.id.preview, "field 'preview'", Preview.class);
    previewView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap runs onPreviewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.start_record, "field 'startRecordButton' and method 'onStartRecordClick'");
    target.startRecordButton = Utils.castView(view, R.id.start_record, "field 'startRecordButton'", TextView.class);
    startRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_image, "field 'previewImage' and method 'onPreviewImageClick'");
    target.previewImage = Utils.castView(view, R.id.preview_image, "field 'previewImage'", RotatedImageView.class);
    previewImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviewImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.howto, "field 'howToImage' and method 'onHowToClick'");
    target.howToImage = Utils.castView(view, R.id.howto, "field 'howToImage'", LinearLayout.class);
    howToView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHowToClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.howto2, "field 'howToImage2' and method 'onHowTo2Click'");
    target.howToImage2 = Utils.castView(view, R.id.howto2, "field 'howToImage2'", FrameLayout.class);
    howTo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHowTo2Click();
      }
    });
    // These three are fields only and get no listener, so unbind has nothing to detach for them.
    target.backgroundView = Utils.findRequiredView(source, R.id.background, "field 'backgroundView'");
    target.buttonsContainer = Utils.findRequiredViewAsType(source, R.id.buttons_container, "field 'buttonsContainer'", LinearLayout.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.button_back, "method 'onBackClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppearanceReviewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview = null;
    target.startRecordButton = null;
    target.previewImage = null;
    target.howToImage = null;
    target.howToImage2 = null;
    target.backgroundView = null;
    target.buttonsContainer = null;
    target.seekBar = null;

    // Each listener captures the final target parameter, so detaching the listeners drops those
    // references to the activity.
    previewView.setOnClickListener(null);
    previewView = null;
    startRecordView.setOnClickListener(null);
    startRecordView = null;
    previewImageView.setOnClickListener(null);
    previewImageView = null;
    howToView.setOnClickListener(null);
    howToView = null;
    howTo2View.setOnClickListener(null);
    howTo2View = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
