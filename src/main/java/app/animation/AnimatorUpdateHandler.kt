package app.animation

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams

/**
 * Kind 4 sets the height of target, a ViewGroup, to the animator's Int value. The decompiled
 * dispatcher's other kinds (rating screens, features carousel, focus colour, shutter padding and
 * Material internals) had no host constructing them: their hosts animate with their own lambdas.
 */
class AnimatorUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            4 -> (target as ViewGroup).updateLayoutParams<ViewGroup.LayoutParams> {
                height = animation.animatedValue as Int
            }
        }
    }
}
