/*
 * Handles the rate-app choice. It records the choice and waits 200 ms, then opens the store if the
 * store intent resolves to an activity. Whether or not it resolves, it then emits a closed event
 * and finishes the screen with a result.
 */
package app.rating

import android.content.Context
import android.os.Handler
import android.os.Process
import animation.startActivitySafely
import app.config.AppConfig
import app.navigation.ExternalNavigationTracker
import app.usage.AdParameter
import app.usage.VarargEvent
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import kotlinx.coroutines.delay
import traffic.BackgroundTrafficMonitor

internal class RatingStoreOpener(
  private val screen: EmpowerRatingScreen,
  private val context: Context,
  private val previousRating: Int,
  private val pendingId: Int
) {
  suspend fun execute() {
    screen.indicatorView.recordUserChoice(RatingChoice.RATE_APP)
    // Waits 200 ms before the store check; the choice is already saved by then.
    delay(200L)
    if (screen.config.storeIntent.resolveActivity(context.packageManager) != null) {
      // The time mark is saved only when a store activity exists, so it marks a real store visit.
      screen.indicatorView.storage.putLong("RATING_STORE_TIME_MARK", System.currentTimeMillis())
      // Creates the traffic monitor singleton on first use
      if (BackgroundTrafficMonitor.instance == null) {
        val monitor = BackgroundTrafficMonitor()
        Process.myUid()
        BackgroundTrafficMonitor.instance = monitor
      }
      synchronized(BackgroundTrafficMonitor.instance!!) {
      }
      // Posts ShowEmpowerRatingRunnable to the main looper 1000 ms later. This runs after the
      // store activity has been started below.
      Handler(screen.mainLooper).postDelayed(ShowEmpowerRatingRunnable(screen, pendingId), 1000L)
      // The iteration is "menu" when sShown is set, otherwise the stored show count as a string,
      // for example "3".
      VarargEvent(
        "RatingEmpowerStoreOpen",
        AdParameter.of(screen.ratingValue, "rating"),
        AdParameter(if (EmpowerRatingScreen.sShown) "menu" else screen.indicatorView.storage.getInt("RATING_SHOW_COUNT").toString(), "iteration"),
        AdParameter.of(previousRating, "prev_rating")
      ).dispatch()
      ExternalNavigationTracker.onNavigateAway()
      startActivitySafely(context, screen.config.storeIntent)
    }
    // This runs even when no store activity resolves, so the screen always closes.
    AppConfig.defaultChannel.tryEmit(RatingScreenClosedEvent)
    // -1 is Activity.RESULT_OK.
    screen.setResult(-1)
    screen.finish()
  }
}
