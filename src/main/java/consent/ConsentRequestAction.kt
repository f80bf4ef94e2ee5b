/*
 * Logs how long the consent info update took. If consent is REQUIRED, it loads the UMP form and
 * sends the result to a ConsentFormCallback of kind 1 or 2. Otherwise, while owner.delayElapsed is
 * false, it clears the owner's handler and calls onDismissed.
 */
package consent

import clock.MonotonicClock
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import app.usage.AdParameter
import app.usage.DurationRangeMs
import app.usage.DurationRanges
import app.usage.VarargEvent
import app.logging2.Logs

/**
 * Called after the consent info update completes. Loads the form if consent is required.
 */
internal class ConsentRequestAction(
    private val startTime: Long,
    private val owner: ConsentManager,
    private val callback: DismissCallback?,
) : () -> Unit {
    override fun invoke() {
        // Measured on the monotonic clock. For example, a startTime of 1000 and a now of 1450 give
        // 450 ms, which is logged as a DurationRangeMs label.
        val elapsed = MonotonicClock.nowMillis() - startTime
        Logs.dispatchEvent(
            VarargEvent(
                "GoogleConsentStatusUpdate",
                AdParameter(DurationRanges.labelFor(elapsed, DurationRangeMs::class.java), "time"),
            ),
        )

        val consentInfo: ConsentInformation = owner.consentInformation
        val consentCallback: DismissCallback? = callback

        if (consentInfo.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            // Consent is required — load the form
            Logs.dispatchEvent(VarargEvent("GoogleConsentFormRequest", *emptyArray<AdParameter>()))

            val loadCallback = ConsentFormCallback(owner, consentCallback, kind = 1)
            // A kind other than 0 or 1 sends the FormError to onConsentError, which logs it as a
            // form error and registers the network callback.
            val errorCallback = ConsentFormCallback(owner, consentCallback, kind = 2)

            UserMessagingPlatform.loadConsentForm(
                owner.activity,
                { form -> loadCallback(form) },
                { error -> errorCallback(error) },
            )
        } else {
            // No form needed — proceed unless the delay has already elapsed
            if (!owner.delayElapsed) {
                // The null token clears every queued callback and message before dismissal, so
                // none of them runs afterwards.
                owner.handler.removeCallbacksAndMessages(null)
                consentCallback?.onDismissed()
            }
        }
    }
}
