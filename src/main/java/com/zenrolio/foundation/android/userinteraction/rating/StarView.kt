package com.zenrolio.foundation.android.userinteraction.rating

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.doOnEnd
import androidx.core.graphics.ColorUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import zenvetec.mirror.pro.R

/**
 * One star of the rating screen. Its number (1 to 5) comes from the starNumber attribute.
 */
class StarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    val starNumber: Int = context.obtainStyledAttributes(attrs, R.styleable.StarView).run {
        getInt(R.styleable.StarView_starNumber, 0).also { recycle() }
    }

    /** True while the activation animation runs (set by StarActivateListener, cleared by StarDeactivateListener). */
    @JvmField
    var activated = false

    val isAnimated: Boolean
        get() = activated

    /** The star image that gets the rating colour. */
    val starImage: ImageView
        get() = this

    /**
     * The intro: the star at index lights up and fades again, 333 ms each way, 100 ms after the
     * star before it, over and over until the coroutine is cancelled.
     */
    suspend fun animateStars(index: Int) {
        delay(100L * index)
        while (true) {
            animateStar(1F)
            animateStar(0F)
            delay(100L * STAR_COUNT)
        }
    }

    private suspend fun animateStar(to: Float) = suspendCancellableCoroutine { continuation ->
        val animator = ValueAnimator.ofFloat(1F - to, to).setDuration(333)
        animator.addUpdateListener {
            val alpha = (255 * it.animatedValue as Float).toInt()
            setColorFilter(ColorUtils.setAlphaComponent(resources.getColor(R.color.redist_rating_empower_positive, null), alpha))
        }
        animator.doOnEnd { if (continuation.isActive) continuation.resume(Unit) }
        continuation.invokeOnCancellation { animator.cancel() }
        animator.start()
    }

    companion object {
        const val STAR_COUNT = 5
    }
}
