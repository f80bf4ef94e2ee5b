/*
 * Runs four star animation stages in a fixed order, suspending so that each stage starts only
 * after the previous awaited one has ended. Each wait is a cancellable suspension whose
 * cancellation handler stops the running animation, and it can resume only through the listener
 * that receives the continuation.
 */
package app.rating

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.e0_2
import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen
import interpolation.EasingInterpolator
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Bounces the star and plays the fireworks, suspending until each awaited stage has finished.
 */
suspend fun RatingScreen.playRatingFireworks() {
    // Drives a 180 ms pass from 0 to 1 whose per-frame work is done by StarScaleUpdater with the
    // offsets computed below.
    val zoomAnimator = ValueAnimator.ofInt(0, 1).apply {
        interpolator = EasingInterpolator()
        duration = 180L
    }
    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 6% of the star width is treated as dp and
    // converted to pixels with system metrics; a 100 px wide star on density 2 gives 12 px.
    val distX = TypedValue.applyDimension(
        1,
        binding.star.width * 0.06f,
        Resources.getSystem().displayMetrics
    )
    val position = binding.star.height
    // Negated so the vertical offset moves the star upward.
    val distY = -position * 0.06f
    val starY = TypedValue.applyDimension(
        1,
        distY,
        Resources.getSystem().displayMetrics
    )
    zoomAnimator.addUpdateListener(StarScaleUpdater(this, distX, starY, 0))
    zoomAnimator.start()
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { zoomAnimator.cancel() }
        zoomAnimator.addListener(ContinuationAnimatorAdapter(continuation))
    }

    // Collapses the star horizontally to zero over 80 ms before it stretches out again.
    val squeezeStar = ObjectAnimator.ofFloat(binding.star, View.SCALE_X, 0f).apply {
        interpolator = EasingInterpolator()
        duration = 80L
    }
    squeezeStar.start()
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { squeezeStar.cancel() }
        squeezeStar.addListener(ResumeAnimatorListener(continuation))
    }

    val starX = ObjectAnimator.ofFloat(binding.star, View.SCALE_X, 1.5f).apply {
        interpolator = EasingInterpolator()
        duration = 80L
    }
    // The 1.5 horizontal stretch runs alongside the fireworks and is not awaited; only the
    // fireworks animation gates the next stage.
    starX.start()
    binding.fireworks.playAnimation()
    val fireworks = binding.fireworks
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { fireworks.cancelAnimation() }
        fireworks.addAnimatorListener(e0_2(continuation))
    }

    // ViewPropertyAnimator starts on its own and resets scale and translation over 180 ms; the end
    // action is attached inside the suspension below.
    val zoomOut = binding.star.animate()
        .setInterpolator(EasingInterpolator())
        .setDuration(180L)
        .scaleY(1f)
        .scaleX(1f)
        .translationY(0f)
        .translationX(0f)
    suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { zoomOut.cancel() }
        zoomOut.withEndAction(ResumeContinuationRunnable(continuation))
    }
}
