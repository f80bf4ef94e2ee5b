/*
 * Wires the review screen's views into an AppearanceReviewActivity: bind looks up six required
 * views in source through the finder, casts each to its field type, and attaches debounced click
 * listeners to the record and play buttons that call the activity's handlers. unbind sets the same
 * six fields back to null so the activity no longer holds those views. bind has to run after the
 * layout is set, since findRequiredView is asked for ids that must already exist in source.
 */
package zenvetec.mirror;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import zenvetec.mirror.pro.R;

public class AppearanceReviewActivity$$ViewBinder<T extends AppearanceReviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.adFrame = finder.castView(finder.findRequiredView(source, R.id.adFrame, "field 'adFrame'"), R.id.adFrame, "field 'adFrame'");
    target.preview = finder.castView(finder.findRequiredView(source, R.id.preview, "field 'preview'"), R.id.preview, "field 'preview'");
    // The record button's view is kept in a local because it both fills startRecordButton and
    // receives the click listener; the description names both uses so a missing id reports them
    // together.
    View view = finder.findRequiredView(source, R.id.start_record, "field 'startRecordButton' and method 'onStartRecordClick'");
    target.startRecordButton = finder.castView(view, R.id.start_record, "field 'startRecordButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onStartRecordClick();
        }
      });
    target.seekBar = finder.castView(finder.findRequiredView(source, R.id.seek_bar, "field 'seekBar'"), R.id.seek_bar, "field 'seekBar'");
    View playView = finder.findRequiredView(source, R.id.play_button, "field 'playButton' and method 'onPlayButtonClick'");
    target.playButton = finder.castView(playView, R.id.play_button, "field 'playButton'");
    playView.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View clickedView) {
          target.onPlayButtonClick();
        }
      });
    target.previewImage = finder.castView(finder.findRequiredView(source, R.id.preview_image, "field 'previewImage'"), R.id.preview_image, "field 'previewImage'");
  }

  @Override public void unbind(T target) {
    target.adFrame = null;
    target.preview = null;
    target.startRecordButton = null;
    target.seekBar = null;
    target.playButton = null;
    target.previewImage = null;
  }
}
