package app.animation

import android.animation.ValueAnimator
import android.view.ViewGroup

import app.animation.a_2
import app.animation.x_2

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen
import com.zenrolio.foundation.android.userinteraction.subscription.view.FeaturesCarousel
import com.google.android.material.internal.ClippableRoundedCornerLayout
import com.google.android.material.motion.MaterialMainContainerBackHelper
import com.google.android.material.shape.MaterialShapeDrawable

import zenvetec.mirror.view.custom.Preview
import zenvetec.mirror.view.custom.ShutterButton

/**
 * The kind decides how target is cast. A target of the wrong type throws ClassCastException, and
 * any kind outside 0 to 6 is treated as a ShutterButton.
 */
class AnimatorUpdateHandler(val target: Any, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val shape = target as x_2
                // When not ENABLED, q receives b.c() only if q is non-null.
                if (shape.J == a_2.ENABLED) {
                    shape.invalidateSelf()
                } else {
                    shape.q?.s(shape.b.c())
                }
            }
            1 -> {
                val screen = target as EmpowerRatingScreen
                screen.backgroundView.apply {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        j = -1
                        // The animator must produce Int values, or this cast throws.
                        height = animation.animatedValue as Int
                    }
                }
                val allViewsInStartingPosition = listOf(
                    *screen.stars.toTypedArray(),
                    screen.faceImage.value,
                    screen.rateTextContainer.value,
                    screen.ratingDescriptionContainer.value,
                    screen.button,
                    screen.fiveStarIndicator.value
                )

                // Alpha falls from 1 to 0 as the fraction rises. For example, a fraction of 0.25
                // gives alpha 0.75. The background interpolation follows the same value and is
                // skipped for other drawables.
                allViewsInStartingPosition.forEach { it.alpha = 1f - animation.animatedFraction }
                (screen.backgroundView.background as? MaterialShapeDrawable)?.interpolation =
                    1f - animation.animatedFraction
            }
            2 -> {
                val screen = target as RatingScreen
                screen.binding.background.apply {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        j = -1
                        height = animation.animatedValue as Int
                    }
                }
                val allViewsInStartingPosition = listOf(
                    *screen.stars.toTypedArray(),
                    screen.binding.faceImage,
                    screen.binding.faceText
                )
                allViewsInStartingPosition.forEach { it.alpha = 1f - animation.animatedFraction }
                (screen.binding.background.background as? MaterialShapeDrawable)?.interpolation =
                    1f - animation.animatedFraction
            }
            3 -> {
                val carousel = target as FeaturesCarousel
                // scrollBy is relative, so only the difference from the stored position is
                // scrolled. For example, 300 - 120 = 180, and the stored position becomes 300.
                val scroll = animation.animatedValue as Int - carousel.scrollPosition
                carousel.scrollPosition += scroll
                carousel.scrollBy(scroll, 0)
            }

            4 -> {
                val contentView = target as ViewGroup
                contentView.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = animation.animatedValue as Int
                }
            }

            5 -> MaterialMainContainerBackHelper.a(target as ClippableRoundedCornerLayout, animation)

            6 -> Preview.updateFocusColor(target as Preview, animation)

            else -> ShutterButton.applyAnimatedPadding(target as ShutterButton, animation)
        }
    }
}
