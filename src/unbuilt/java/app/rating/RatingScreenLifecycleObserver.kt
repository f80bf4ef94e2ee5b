/*
 * On a lifecycle callback, makes sure the BackgroundTrafficMonitor singleton exists. It then
 * reports the user's return from the store with the stored choice.
 */
package app.rating

import android.os.Process
import androidx.lifecycle.LifecycleOwner
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen
import traffic.BackgroundTrafficMonitor

internal class RatingScreenLifecycleObserver(
  private val screen: EmpowerRatingScreen,
  private val choice: Int,
) : Function1<LifecycleOwner, Unit> {
  override fun invoke(owner: LifecycleOwner) {
    // Creates the traffic monitor singleton on first use
    if (BackgroundTrafficMonitor.instance == null) {
      val monitor = BackgroundTrafficMonitor()
      Process.myUid()
      BackgroundTrafficMonitor.instance = monitor
    }
    synchronized(BackgroundTrafficMonitor.instance!!) {
    }
    // The owner passed to invoke is not read; only the screen's indicator view and the choice are
    // reported.
    RatingAnalytics.reportReturnAfterStore(screen.indicatorView, choice)
  }
}
