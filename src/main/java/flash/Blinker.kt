package flash

import android.os.Handler
import android.os.Looper
import notification.NotificationHelper

/**
 * Blinks the quick-launch notification's flashlight button between its lit and unlit icons while
 * the torch is on; stopping shows it unlit again.
 */
object Blinker {
    @JvmField
    var stopped = true
    private val handler = Handler(Looper.getMainLooper())

    /** Lit and unlit durations in milliseconds, repeated. */
    @JvmStatic
    fun blinkPattern() = longArrayOf(800L, 400L)

    @JvmStatic
    fun startBlinking(pattern: List<Long>) {
        handler.removeCallbacksAndMessages(null)
        blink(pattern, 0)
    }

    private fun blink(pattern: List<Long>, step: Int) {
        // Stops on its own once the notification is gone, so nothing is re-posted in the background.
        if (stopped || !NotificationHelper.show(lit = step % 2 == 0)) return
        handler.postDelayed({ blink(pattern, (step + 1) % pattern.size) }, pattern[step])
    }

    @JvmStatic
    fun stopBlinking() {
        stopped = true
        handler.removeCallbacksAndMessages(null)
        NotificationHelper.show(lit = false)
    }
}
