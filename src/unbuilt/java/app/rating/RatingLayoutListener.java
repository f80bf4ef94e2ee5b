/*
 * Slides the ConstraintLayout of RatingScreen up into place after its first layout. The listener
 * removes itself and offsets the layout downward by the background's height. It then hands the
 * layout to d2.a_2.F with i1.n_2.q and registers a ShapeInterpolationListener built with that same
 * height before calling b(0.0F).
 */
package app.rating;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen;

public final class RatingLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View view;
  public final RatingScreen screen;

  public RatingLayoutListener(View view, RatingScreen ratingScreen) {
    this.view = view;
    this.screen = ratingScreen;
  }

  @Override
  public final void onGlobalLayout() {
    View upStateLayout = this.view;
    // Unregistering first stops later layout passes from resetting the translation.
    upStateLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    // The cast throws ClassCastException if the observed view is not a ConstraintLayout.
    View constraintLayout = (ConstraintLayout) upStateLayout;
    bc.w_2[] delegatedProperties = RatingScreen.delegatedProperties;
    RatingScreen ratingScreen = this.screen;
    // Start below the screen and slide up into place
    float height = ratingScreen.getBinding().background.getHeight();
    constraintLayout.setTranslationY(height);
    // The listener needs the same start height to turn later values into a fraction. For example,
    // a value of half the height gives interpolation 0.5.
    ShapeInterpolationListener updateListener = new ShapeInterpolationListener(height, ratingScreen);
    i1.e_2 translationY = i1.n_2.q;
    i1.n_2 upAnimation = d2.a_2.F(constraintLayout, translationY);
    upAnimation.c();
    upAnimation.a(updateListener);
    upAnimation.b(0.0F);
  }
}
