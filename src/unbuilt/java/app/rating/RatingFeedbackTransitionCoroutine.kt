/*
 * Runs the rating screen's feedback path as one suspending sequence. It records the choice,
 * animates the content from its size toward the container's size, waits for the animation to end,
 * then launches the feedback activity and closes the screen. It reads view sizes and starts an
 * animator, so it belongs on the main thread.
 */
package app.rating

import android.animation.ValueAnimator
import app.animation.AnimatorUpdateHandler
import app.animation.SmoothInterpolator
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfigProvider
import com.zenrolio.foundation.android.userinteraction.rating.RatingScreen
import kotlinx.coroutines.suspendCancellableCoroutine

class RatingFeedbackTransitionCoroutine(private val screen: RatingScreen) {

    suspend fun run() {
        screen.preferences.recordUserChoice(RatingChoice.FEEDBACK)

        val animator = ValueAnimator.ofInt(
            screen.binding.content.height,
            screen.binding.container.height
        ).apply {
            interpolator = SmoothInterpolator()
            addUpdateListener(AnimatorUpdateHandler(screen, 2))
            
            with(screen) {
                val scaleStart = binding.content.width
                // Width grows from the content's width by the gap to the container's width. For
                // example, a content width of 300 and a container width of 500 give a start of 300
                // and a delta of 200.
                val scaleDelta = binding.container.width - scaleStart
                addUpdateListener(RatingAnimationUpdater(screen, scaleStart, scaleDelta, 1))
            }
            
            // The button is disabled before the animation starts and is not re-enabled here,
            // because the screen finishes at the end.
            screen.binding.button.isEnabled = false
            start()
        }

        // Suspends until the added listener resumes the coroutine. If the coroutine is cancelled
        // first, the animator is cancelled with it.
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation { animator.cancel() }
            animator.addListener(ResumeAnimatorListenerX(continuation))
        }

        val config = screen.config
        // Works on a copy of the configured list and appends the star count. For example, [a, b]
        // with 4 stars becomes [a, b, "4"].
        val emailParams = config.emailParams
            .toMutableList()
            .apply { add(screen.stars.toString()) }

        // The application must implement FeedbackConfigProvider, or the cast throws. Values from
        // the screen's config override the base config.
        FeedbackActivity.launch(
            context = screen,
            config = (screen.application as FeedbackConfigProvider).buildFeedbackConfig().copy(
                isDarkTheme = config.isDarkTheme,
                stages = emailParams,
                rating = screen.stars,
                purchaseConfig = config.purchaseConfig,
                isVibrationEnabled = config.isVibrationEnabled,
                isSoundEnabled = config.isSoundEnabled,
                isSingleFeedbackStage = config.openEmailDirectly,
            )
        )

        // Zero animation resources suppress the default window transition when the screen closes.
        screen.overridePendingTransition(0, 0)
        screen.finish()
    }
}
