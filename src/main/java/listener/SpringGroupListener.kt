package listener

import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation

/**
 * Calls onEnd once, after every given spring has ended; its argument is true when any of them
 * was cancelled.
 */
class SpringGroupListener(private val onEnd: (Boolean) -> Unit, vararg animations: SpringAnimation) :
    DynamicAnimation.OnAnimationEndListener {
    private val running = animations.toMutableSet()
    private var canceled = false

    init {
        animations.forEach { it.addEndListener(this) }
    }

    override fun onAnimationEnd(animation: DynamicAnimation<*>, canceled: Boolean, value: Float, velocity: Float) {
        animation.removeEndListener(this)
        this.canceled = this.canceled || canceled
        if (running.remove(animation) && running.isEmpty()) onEnd(this.canceled)
    }
}
