/*
 * Chains a follow-up animation to the end of another one. When the observed animator finishes, the
 * star's X scale eases back to 1 over 140 ms with deceleration. A StarDeactivateListener attached
 * to that scale-back clears nextStar's activated flag when it ends.
 */
package app.rating;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.zenrolio.foundation.android.userinteraction.rating.StarView;

public final class StarBounceAnimatorListener implements Animator.AnimatorListener {
  public final StarView star;
  public final StarView nextStar;

  public StarBounceAnimatorListener(StarView starView, StarView starView2) {
    this.star = starView;
    this.nextStar = starView2;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Only SCALE_X is animated back here; the Y scale is not touched by this listener.
    ObjectAnimator starAnimator = ObjectAnimator.ofFloat(this.star, View.SCALE_X, 1.0f);
    starAnimator.setInterpolator(new DecelerateInterpolator());
    starAnimator.setDuration(140L);
    starAnimator.start();
    // Adding the listener after start() still catches the end event, which arrives about 140 ms
    // later. The flag cleared belongs to nextStar, not to the star being scaled.
    starAnimator.addListener(new StarDeactivateListener(this.nextStar));
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }
}
