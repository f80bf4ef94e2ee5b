/*
 * Runs the star fade-out on the rating screen. After 600 ms it runs a PurchasedCommand, and after
 * another 300 ms it fades every star to transparent.
 */
package app.rating

import app.abtest.LocaleFormatCache
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import kotlinx.coroutines.delay

internal class StarFadeOutJob(private val screen: EmpowerRatingScreen) {
  suspend fun execute() {
    delay(600L)
    LocaleFormatCache.runCommand(PurchasedCommand(screen, null))
    delay(300L)
    for (star in screen.stars) {
      // Each fade runs 300 ms and all of them start together. execute returns without waiting for
      // the fades to finish.
      star.imageView.animate().setDuration(300L).alpha(0.0f)
    }
  }
}
