package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends a fade: a view faded out becomes invisible, then onEnd runs.
 */
class ViewFadeListener(private val view: View, private val visible: Boolean, private val onEnd: (() -> Unit)? = null) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (!visible) view.visibility = View.INVISIBLE
        onEnd?.invoke()
    }
}

object ViewAnimations {
    /**
     * Fades the views in (made visible first) or out over 150 ms; onEnd runs after each fade.
     */
    fun animateVisibility(views: Array<View>, visible: Boolean, onEnd: (() -> Unit)? = null) {
        for (view in views) {
            if (visible) view.visibility = View.VISIBLE
            view.animate().alpha(if (visible) 1f else 0f).setDuration(150L).setListener(ViewFadeListener(view, visible, onEnd))
        }
    }
}
