package consent

import androidx.lifecycle.z_2
import hb.Unit
import ub.Function1

/**
 * Lifecycle callback of the consent flow: kind 0 shows a consent form that was kept for later,
 * any other kind cancels pending work and cleans up.
 */
internal class ConsentDismissAction(
    private val owner: ConsentManager,
    private val kind: Int,
) : Function1<z_2, Unit> {
    override fun invoke(source: z_2): Unit {
        when (kind) {
            0 -> {
                // A kept form is shown with the "after" label and no dismiss callback.
                owner.form?.let { form ->
                    owner.showConsentForm(form, "after", null)
                }
                // Cleared even when no form was kept, so a kept form is shown at most once.
                owner.form = null
            }
            else -> {
                // This drops every pending message on the handler, not only the ones posted by
                // this flow.
                owner.handler.removeCallbacksAndMessages(null)
                owner.unregisterNetworkCallback()
            }
        }
        return Unit
    }
}
