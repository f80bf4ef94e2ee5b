/*
 * Widens a rating background view in step with a running animator. On each frame, its width is set
 * to the base width plus the rounded share of widthDelta reached so far. Mode 0 targets the
 * EmpowerRatingScreen backgroundView, and any other mode targets the RatingScreen binding's
 * background.
 */
package app.rating

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen
import kotlin.math.roundToInt

class RatingAnimationUpdater(
    private val screen: LocalizedActivity,
    private val baseWidth: Int,
    private val widthDelta: Int,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The screen cast must match the mode, or it throws ClassCastException.
        when (mode) {
            0 -> {
                val backgroundView = (screen as EmpowerRatingScreen).backgroundView
                val layoutParams = backgroundView.layoutParams as ConstraintLayout.LayoutParams
                val fraction = animation.animatedFraction
                // With baseWidth 200, widthDelta 100 and fraction 0.5, this gives 250, reaching
                // 300 at fraction 1.
                layoutParams.width = baseWidth + (widthDelta * fraction).roundToInt()
                layoutParams.P = -1
                // Reassigning layoutParams makes the view request a new layout; changing the width
                // field alone would not apply it.
                backgroundView.layoutParams = layoutParams
            }
            else -> {
                val binding = (screen as RatingScreen).binding
                val ratingContainer = binding.background
                val layoutParams = ratingContainer.layoutParams as ConstraintLayout.LayoutParams
                val fraction = animation.animatedFraction
                layoutParams.width = baseWidth + (widthDelta * fraction).roundToInt()
                layoutParams.P = -1
                ratingContainer.layoutParams = layoutParams
            }
        }
    }
}
