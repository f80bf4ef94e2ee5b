package consent

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle callback of the consent flow: kind 0 shows, on resume, a consent form that was kept for
 * later; any other kind cancels pending work and cleans up when the activity is destroyed.
 */
internal class ConsentDismissAction(
    private val owner: ConsentManager,
    private val kind: Int,
) : DefaultLifecycleObserver {
    override fun onResume(source: LifecycleOwner) {
        if (kind != 0) return
        // A kept form is shown with the "after" label and no dismiss callback.
        owner.form?.let { form ->
            owner.showConsentForm(form, "after", null)
        }
        // Cleared even when no form was kept, so a kept form is shown at most once.
        owner.form = null
    }

    override fun onDestroy(source: LifecycleOwner) {
        if (kind == 0) return
        // This drops every pending message on the handler, not only the ones posted by this flow.
        owner.handler.removeCallbacksAndMessages(null)
        owner.unregisterNetworkCallback()
    }
}
