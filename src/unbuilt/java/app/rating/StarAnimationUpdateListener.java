/*
 * Forwards each animation frame to one of two StarView static updates, chosen by kind. Kind 0 goes
 * to updateFill and any other value to updateScale, so one class serves both the fill and the
 * scale animators.
 */
package app.rating;

import android.animation.ValueAnimator;

import com.zenrolio.foundation.android.userinteraction.rating.StarView;

public final class StarAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final int kind;
  public final StarView star;

  public StarAnimationUpdateListener(StarView starView, int kind) {
    this.kind = kind;
    this.star = starView;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    switch (this.kind) {
      case 0:
        StarView.updateFill(this.star, valueAnimator);
        return;
      // Any kind other than 0, not only 1, selects scaling.
      default:
        StarView.updateScale(this.star, valueAnimator);
        return;
    }
  }
}
