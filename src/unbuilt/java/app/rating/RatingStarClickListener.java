/*
 * Handles clicks for EmpowerRatingScreen, one listener per control, chosen by index. Index 0
 * dismisses, 1 gives feedback and dismisses, 2 submits the chosen rating, and any other index
 * treats the clicked view as a star and selects it. Submitting hands either an
 * EmpowerFeedbackTransitionCoroutine or an EmpowerStoreOpenCoroutine to me.j0_2.z0, depending on
 * the rating against the config's threshold. It then saves the rating under "RATING_VALUE".
 */
package app.rating;

import android.view.View;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

import java.util.List;

public final class RatingStarClickListener implements View.OnClickListener {
  public final int index;
  public final EmpowerRatingScreen screen;

  public RatingStarClickListener(EmpowerRatingScreen ratingScreen, int index) {
    this.index = index;
    this.screen = ratingScreen;
  }

  @Override
  public final void onClick(View view) {
    switch (this.index) {
      case 0:
        EmpowerRatingScreenCompanion companion = EmpowerRatingScreen.Companion;
        screen.dismiss();
        return;
      case 1:
        EmpowerRatingScreenCompanion companion2 = EmpowerRatingScreen.Companion;
        screen.feedbackHelper.performFeedback();
        screen.dismiss();
        return;
      // This branch is the only one that writes to the rating preferences.
      case 2:
        EmpowerRatingScreenCompanion companion4 = EmpowerRatingScreen.Companion;
        screen.feedbackHelper.performFeedback();
        // The comparison is strict. With a threshold of 4, a rating of 3 goes to the feedback
        // coroutine and 4 or 5 go to the store coroutine.
        if (screen.ratingValue < screen.getConfig().minRatingToRedirectToStore) {
          int newRatingValue = screen.ratingValue;
          me.j0_2.z0(
              me.j0_2.O(screen),
              null,
              0,
              new EmpowerFeedbackTransitionCoroutine(screen, newRatingValue, null),
              3);
        } else {
          int newRatingValue = screen.ratingValue;
          // This read must stay before the put below, so the store coroutine receives the rating
          // saved by the previous submission next to the new one.
          int previousRatingValue = screen.getRatingPreferences().storage.getInt("RATING_VALUE");
          me.j0_2.z0(
              me.j0_2.O(screen),
              null,
              0,
              new EmpowerStoreOpenCoroutine(screen, screen, previousRatingValue, newRatingValue, null),
              3);
        }
        // The save runs after either coroutine is handed off, so the stored value is overwritten
        // on every submission.
        RatingPreferences ratingPreferences = screen.getRatingPreferences();
        int rating = screen.ratingValue;
        // In this call the value comes first and the key second.
        ratingPreferences.storage.putInt(rating, "RATING_VALUE");
        return;
      // Every index above 2 is handled as a star click.
      default:
        EmpowerRatingScreenCompanion companion3 = EmpowerRatingScreen.Companion;
        screen.feedbackHelper.performFeedback();
        List stars = screen.getStars();
        // Stars are numbered from 1; a view outside the list gives 0
        int ratingValue = stars.indexOf(view) + 1;
        RatingConstantsCompanion constantsCompanion = RatingConstants.Companion;
        // Picking the star that is already selected skips the view update.
        if (screen.ratingValue != ratingValue) {
          screen.ratingValue = ratingValue;
          screen.updateRatingViews();
        }
        // The button is enabled on every star click, including repeats.
        screen.getButton().setEnabled(true);
        return;
    }
  }
}
