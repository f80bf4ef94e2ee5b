package consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import clock.MonotonicClock
import app.usage.AdParameter
import app.usage.DurationRangeMs
import app.usage.DurationRanges
import app.usage.VarargEvent
import app.logging2.Logs

/**
 * Callback for UMP consent results: kind 0 handles a consent status error,
 * kind 1 a loaded consent form and any other kind a form load error.
 */
internal class ConsentFormCallback(
    private val owner: ConsentManager,
    private val callback: DismissCallback?,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * Kinds 0 and 2 both expect a FormError and kind 1 a ConsentForm; any other result type throws
     * ClassCastException.
     */
    override fun invoke(result: Any?) {
        when (kind) {
            1 -> {
                // Form loaded — show it if the time limit hasn't elapsed
                val form: ConsentForm = result as ConsentForm
                // requestTimer must be set before a form loads, or this throws
                // NullPointerException.
                val elapsed = MonotonicClock.nowMillis() - owner.requestTimer
                Logs.dispatchEvent(
                    VarargEvent(
                        "GoogleConsentFormLoad",
                        AdParameter(DurationRanges.labelFor(elapsed, DurationRangeMs::class.java), "time"),
                    ),
                )

                // Once the delay has elapsed, the form is only kept; kind 0 of
                // ConsentDismissAction shows it later as "after".
                if (owner.delayElapsed) {
                    owner.form = form
                } else {
                    owner.handler.removeCallbacksAndMessages(null)
                    owner.showConsentForm(form, "before", callback)
                }
            }
            else -> {
                onConsentError(result as FormError)
            }
        }
    }

    /**
     * Called when the consent status update or the form load fails.
     */
    private fun onConsentError(error: FormError) {
        when (kind) {
            0 -> {
                Logs.dispatchEvent(VarargEvent("GoogleConsentStatusError"))
            }
            else -> {
                Logs.dispatchEvent(VarargEvent("GoogleConsentFormError"))
            }

        }
        // This follows the same rule as a loaded form: the callback fires only while the delay has
        // not elapsed.
        if (!owner.delayElapsed) {
            owner.handler.removeCallbacksAndMessages(null)
            callback?.onDismissed()
        }
        // Runs on every error, whether or not the delay has elapsed; ConsentDismissAction kinds
        // other than 0 unregister it.
        owner.registerNetworkCallback()
    }
}
