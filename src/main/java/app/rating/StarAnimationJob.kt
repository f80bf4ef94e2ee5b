/*
 * Wraps a star animation for a StarView and a star count as a suspending job. execute only returns
 * when animateStars returns.
 */
package app.rating

import com.zenrolio.foundation.android.userinteraction.rating.StarView

internal class StarAnimationJob(private val starView: StarView, private val starCount: Int) {
  suspend fun execute() {
    starView.animateStars(starCount)
  }
}
