package consent

import androidx.fragment.app.d_2
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import hb.Unit
import app.usage.AdParameter
import app.usage.DurationRangeMs
import app.usage.DurationRanges
import app.usage.VarargEvent
import app.remoteconfig.ConsentFormListener
import ub.Function0
import app.logging2.Logs

/**
 * Called after the consent info update completes. Loads the form if consent is required.
 */
internal class ConsentRequestAction(
    private val startTime: Long,
    private val owner: ConsentManager,
    callback: d_2?,
) : Function0<Unit> {
    private val callback: DismissCallback? = callback

    override fun invoke(): Unit {
        // The time since startTime is logged only as a DurationRangeMs range label.
        val elapsed = le.g_2.a(startTime)
        Logs.dispatchEvent(
            VarargEvent(
                "GoogleConsentStatusUpdate",
                AdParameter(DurationRanges.rangeLabel(le.b_2.e(elapsed), DurationRangeMs::class.java), "time"),
            ),
        )

        val consentInfo: ConsentInformation = owner.consentInformation
        val consentCallback: DismissCallback? = callback

        // Only REQUIRED loads a form; every other status, including an unknown one, takes the
        // dismissal branch.
        if (consentInfo.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            // Consent is required — load the form
            Logs.dispatchEvent(VarargEvent("GoogleConsentFormRequest", *emptyArray<AdParameter>()))

            // Kind 1 handles the loaded form and kind 2 a load error, and both carry the same
            // dismiss callback.
            val loadCallback = ConsentFormCallback(owner, consentCallback, kind = 1)
            val errorCallback = ConsentFormCallback(owner, consentCallback, kind = 2)

            UserMessagingPlatform.loadConsentForm(
                owner.activity,
                ConsentFormListener(loadCallback),
                ConsentFormListener(errorCallback),
            )
        } else {
            // No form needed — proceed unless the delay has already elapsed
            if (!owner.delayElapsed) {
                // If the delay has already elapsed, the callback is skipped here. Otherwise all
                // pending handler work is cleared before dismissing, so nothing queued runs
                // afterwards.
                owner.handler.removeCallbacksAndMessages(null)
                consentCallback?.onDismissed()
            }
        }
        return Unit
    }
}
