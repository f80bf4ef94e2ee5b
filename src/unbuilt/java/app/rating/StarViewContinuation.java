/*
 * Holds the saved fields and resume label for StarView.animateStar. invokeSuspend stores the
 * incoming result, sets the top bit of label and calls animateStar(0, this) again, passing this
 * object back in.
 */
package app.rating;

import android.animation.ValueAnimator;

import com.zenrolio.foundation.android.userinteraction.rating.StarView;

public final class StarViewContinuation extends nb.c_2 {
  public Object savedState;
  public ValueAnimator animator;
  public Object savedValue;
  public Object result;
  public int label;
  public final StarView view;

  public StarViewContinuation(StarView starView, lb.e_2 continuation) {
    super(continuation);
    this.view = starView;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Only the highest bit is set. For example, label 1 becomes 0x80000001.
    this.label |= 0x80000000;
    // The 0 is passed in again on every re-entry.
    return this.view.animateStar(0, this);
  }
}
