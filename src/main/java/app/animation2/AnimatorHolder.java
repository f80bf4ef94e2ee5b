/*
 * Holds one shared static animator that any caller can reassign.
 */
package app.animation2;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

public abstract class AnimatorHolder {

    public static ValueAnimator animator = new ObjectAnimator();
}
