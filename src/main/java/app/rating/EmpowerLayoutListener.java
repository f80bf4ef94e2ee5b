/*
 * Slides a view up from below after its first layout. Once the view tree has laid out, the
 * listener unregisters itself and offsets the view downward by the height of the screen's
 * background view. It then starts a TRANSLATION_Y spring toward 0, so the view settles at its
 * laid-out place.
 */
package app.rating;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import app.drawable.util.ResourceHelpers;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

public final class EmpowerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final View view;
  public final EmpowerRatingScreen screen;

  public EmpowerLayoutListener(View view, EmpowerRatingScreen empowerRatingScreen) {
    this.view = view;
    this.screen = empowerRatingScreen;
  }

  @Override
  public final void onGlobalLayout() {
    View upStateLayout = this.view;
    // Removing the listener first means later layout passes cannot reset the offset and restart
    // the slide.
    upStateLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    upStateLayout.setTranslationY(
        this.screen.getBackgroundView().getHeight());
    // The spring starts from the offset set just above. For example, a background 800 px tall
    // makes it run from 800 to 0.
    SpringAnimation contentAnimation = ResourceHelpers.springAnimationOf(upStateLayout, DynamicAnimation.TRANSLATION_Y);
    contentAnimation.animateToFinalPosition(0.0F);
  }
}
