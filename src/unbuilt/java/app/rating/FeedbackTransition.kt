/*
 * Moves the rating screen into feedback. It records the feedback choice and logs an event, then
 * expands the background view to the size of the content root. Once the animation finishes, it
 * launches the feedback screen with settings carried over from the rating config, and then
 * finishes the rating screen. execute suspends through the animation, so the launch always comes
 * after the expansion.
 */
package app.rating

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import app.feedback.FeedbackLauncher
import app.usage.AdParameter
import app.usage.VarargEvent
import app.views.BaseApplication
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FeedbackTransition(
  private val screen: EmpowerRatingScreen,
  private val source: Int,
) {
  suspend fun execute() {
    screen.indicatorView.recordUserChoice(RatingChoice.FEEDBACK)
    VarargEvent("RatingEmpowerSelectIssueShow", AdParameter.of(source, "rating")).dispatch()

    // Animates the height from its current value to the content root's height, for example from
    // 300 to 1200 pixels. The height listener writes each frame's value back through layoutParams,
    // since changing the params object alone does not relayout.
    val animator = ValueAnimator.ofInt(
      screen.backgroundView.height,
      ActivityCompat.requireViewById<ViewGroup>(screen, android.R.id.content).getChildAt(0).height
    )
    animator.interpolator = FeedbackInterpolator()
    animator.addUpdateListener { animation ->
      val params = screen.backgroundView.layoutParams
      params.height = animation.animatedValue as Int
      screen.backgroundView.layoutParams = params
    }
    // The width listener gets the start width and the delta. For a background 900 wide and a root
    // 1080 wide, the delta is 180.
    val zero = screen.backgroundView.width
    val widthDelta = ActivityCompat.requireViewById<ViewGroup>(screen, android.R.id.content).getChildAt(0).width - zero
    animator.addUpdateListener(WidthUpdateListener(screen, zero, widthDelta, 0))

    // Disabling the button before the animation starts keeps a second tap from starting another
    // transition.
    screen.button.isEnabled = false
    animator.start()

    // Suspends until the expand animation ends; cancelling the coroutine cancels the animation
    suspendCancellableCoroutine { continuation ->
      continuation.invokeOnCancellation { animator.cancel() }
      animator.addListener(ResumeAnimatorAdapter(continuation))
    }

    val oldConfig = screen.config
    // The email params are copied before the rating is appended, so the old config's list is not
    // changed. For example, ["a"] with a rating of 4 becomes ["a", "4"].
    val newParams = oldConfig.emailParams.toMutableList().apply {
      add(screen.ratingValue.toString())
    }
    val feedbackConfig = (screen.application as BaseApplication).buildFeedbackConfig()
      .copy(
        isDarkTheme = oldConfig.isDarkTheme,
        stages = newParams,
        rating = screen.ratingValue,
        purchaseConfig = oldConfig.purchaseConfig,
        isVibrationEnabled = oldConfig.isVibrationEnabled,
        isSoundEnabled = oldConfig.isSoundEnabled,
        openEmailDirectly = oldConfig.openEmailDirectly
      )
    FeedbackLauncher.launch(screen, feedbackConfig)
    // Passing zero for both animations removes the activity transition, so the screen change
    // follows straight after the expansion.
    screen.overridePendingTransition(0, 0)
    screen.finish()
  }
}
