/*
 * Wraps a receiver and an integer case id as a no-argument function. Each call to invoke picks one
 * fixed body by switchId, casts the receiver to the class that body needs, and casts the result to
 * T.
 */
package app.ui

import androidx.core.content.IntentCompat
import app.subscription.SubscriptionFragment
import app.subscription.view.TitleSpringAnimator
import app.subscription2.ButtonAnimator
import app.subscription2.SurfaceSpringAnimator
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity
import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackConfig

/**
 * The cast to T is unchecked, so a wrong T only fails later where the value is used, while a
 * receiver of the wrong class fails at once with ClassCastException.
 */
class DispatchLambda<T>(@JvmField val receiver: Any?, @JvmField val switchId: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (switchId) {
        // A callback with nothing to do.
        8, 9 -> Unit
        10 -> {
            val intent = (receiver as FeedbackActivity).intent
            // IntentCompat reads the typed extra in a way that works on every API level, and a
            // missing extra ends in IllegalStateException from error().
            IntentCompat.getParcelableExtra(intent, "KEY_CONFIG", FeedbackConfig::class.java)
                ?: error("Intent does not contain a parcelable value with the key: KEY_CONFIG.")
        }
        13 -> (receiver as TitleSpringAnimator).currentY
        14 -> (receiver as SubscriptionFragment).haptics.playClick()
        17 -> (receiver as SurfaceSpringAnimator).progress
        // The spring reads the animated value back from the same field kind 13 of SwitchingFunction writes.
        18 -> (receiver as ButtonAnimator).progress
        else -> throw IllegalArgumentException("Unknown switchId $switchId")
    } as T
}
