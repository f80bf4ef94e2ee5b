package zenvetec.mirror

import app.purchase.PurchaseManager
import app.toast.ToastUtils
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import locator.ServiceLocator

/**
 * Robolectric keeps static state between the tests of one JVM, where Android gives each launch a new
 * process: after each test this clears what the app sets once per process, so the next test's
 * Application starts as in a fresh process.
 */
object NewProcess {
    fun reset() {
        ServiceLocator.instance = null
        PurchaseManager.instance = null
        ToastUtils.lastToastMillis = 0L
        UnwantedStartActivityDetector.lastUserInteraction = 0L
        UnwantedStartActivityDetector.graceMillis = 0L
    }
}
