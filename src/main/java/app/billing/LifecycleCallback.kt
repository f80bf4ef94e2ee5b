package app.billing

import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda

// Kind 0 starts the connection job for a lifecycle owner; any other kind clears the finished connection job.
class LifecycleCallback(
    private val owner: GooglePlayInAppStore,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for a non-LifecycleOwner argument; the owner
                // itself is not used further.
                p0 as LifecycleOwner
                GooglePlayInAppStore.startConnectionJob(owner)
            }
            else -> owner.connectionJob = null
        }
    }
}
