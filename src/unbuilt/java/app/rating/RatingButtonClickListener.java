/*
 * One click-listener class serves several controls of RatingScreen, chosen by the index given at
 * construction. Index 0 dismisses the screen, and 1 gives feedback and forwards the click to
 * onRatingClicked. Any other index gives feedback, compares the chosen rating with the config's
 * store threshold, and hands either a RatingFeedbackTransitionCoroutine or a
 * RatingStoreOpenCoroutine to me.j0_2.z0.
 */
package app.rating;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen;

public final class RatingButtonClickListener implements View.OnClickListener {
  /**
   * The index is fixed per instance, so each control gets its own listener object.
   */
  public final int index;
  public final RatingScreen screen;

  public RatingButtonClickListener(RatingScreen ratingScreen, int index) {
    this.index = index;
    this.screen = ratingScreen;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        bc.w_2[] $$delegatedProperties = RatingScreen.delegatedProperties;
        RatingScreen ratingScreen = screen;
        ratingScreen.dismiss();
        return;
      case 1:
        bc.w_2[] $$delegatedProperties2 = RatingScreen.delegatedProperties;
        RatingScreen ratingScreen2 = screen;
        ratingScreen2.feedbackHelper.performFeedback();
        ratingScreen2.onRatingClicked(view);
        return;
      // Every index other than 0 and 1 lands here, not only 2.
      default:
        bc.w_2[] $$delegatedProperties3 = RatingScreen.delegatedProperties;
        RatingScreen ratingScreen3 = screen;
        ratingScreen3.feedbackHelper.performFeedback();
        // Ratings strictly below the threshold go to feedback. With minRatingToRedirectToStore at
        // 4, a rating of 3 takes the feedback branch, while 4 takes the store branch.
        if (ratingScreen3.ratingValue < ratingScreen3.getConfig().minRatingToRedirectToStore) {
          me.j0_2.z0(
              me.j0_2.O(ratingScreen3),
              null,
              0,
              (scope, continuation) -> new RatingFeedbackTransitionCoroutine(ratingScreen3).run(continuation),
              3);
        } else {
          // The screen is passed twice to RatingStoreOpenCoroutine; the lambda builds a new
          // coroutine object on each call.
          me.j0_2.z0(
              me.j0_2.O(ratingScreen3),
              null,
              0,
              (scope, continuation) -> new RatingStoreOpenCoroutine(ratingScreen3, ratingScreen3).run(continuation),
              3);
        }
        return;
    }
  }
}
