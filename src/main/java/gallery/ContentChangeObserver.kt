/*
 * Reacts to a lifecycle owner's callbacks for an ImagesContentChangeNotifier, with the work picked
 * by kind, which is fixed at construction. Kind 0 fires the notifier's pending change callback if
 * a change arrived while away. It then unregisters the content observer and dispatches lifecycle
 * code 1 for the notifier's lifecycle observer. Kind 1 only dispatches code 0. Any other kind
 * unregisters and dispatches code 1 without looking at the pending flag. Every dispatch goes
 * through a LifecycleDispatchRunnable on the application lifecycle held in notifier.appLifecycle.
 */
package gallery

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import com.zenrolio.foundation.android.ApplicationLifecycle
import com.zenrolio.foundation.android.LifecycleDispatchRunnable
import zenvetec.mirror.view.gallery.ImagesContentChangeNotifier

/**
 * kind is never range-checked: any value other than 0 or 1, negatives included, takes the else
 * branch.
 */
internal class ContentChangeObserver(
    private val notifier: ImagesContentChangeNotifier,
    private val kind: Int
) : (LifecycleOwner) -> Unit {

    override fun invoke(owner: LifecycleOwner) {
        onLifecycleEvent(owner)
    }

    // Each branch runs its dispatch on the main thread, posting to it when called from another thread.
    fun onLifecycleEvent(source: LifecycleOwner) {
        when (kind) {
            0 -> {
                // Clearing changedWhileAway first means changeCallback runs at most once until changedWhileAway
                // is set again.
                if (notifier.changedWhileAway) {
                    notifier.changedWhileAway = false
                    notifier.changeCallback.invoke()
                }

                // The pending callback runs before this unregister, so changeCallback is invoked
                // while the content observer is still registered.
                notifier.context.contentResolver.unregisterContentObserver(notifier.contentObserver)
                // appLifecycle.value must hold an ApplicationLifecycle, or this cast throws
                // ClassCastException.
                val applicationLifecycle = notifier.appLifecycle.value as ApplicationLifecycle
                val observer = notifier.lifecycleObserver
                val runnable = LifecycleDispatchRunnable(applicationLifecycle, observer, 1)

                // On a thread without a Looper, myLooper returns null, which never equals the main
                // looper, so the runnable is posted.
                val currentLooper = Looper.myLooper()
                if (currentLooper == Looper.getMainLooper()) {
                    runnable.run()
                } else {
                    // A posted runnable runs later on the main thread, so the dispatch happens
                    // only after this method has returned.
                    Handler(Looper.getMainLooper()).post(runnable)
                }
            }
            // Kind 1 leaves the content observer registered and does not touch changedWhileAway.
            1 -> {
                val applicationLifecycle = notifier.appLifecycle.value as ApplicationLifecycle
                val observer = notifier.lifecycleObserver
                val runnable = LifecycleDispatchRunnable(applicationLifecycle, observer, 0)

                if (Looper.myLooper() == Looper.getMainLooper()) {
                    runnable.run()
                } else {
                    Handler(Looper.getMainLooper()).post(runnable)
                }
            }
            else -> {
                // Same work as kind 0 without the changedWhileAway check, so a pending change is
                // not delivered from this branch.
                notifier.context.contentResolver.unregisterContentObserver(notifier.contentObserver)
                val applicationLifecycle = notifier.appLifecycle.value as ApplicationLifecycle
                val observer = notifier.lifecycleObserver
                val runnable = LifecycleDispatchRunnable(applicationLifecycle, observer, 1)

                if (Looper.myLooper() == Looper.getMainLooper()) {
                    runnable.run()
                } else {
                    Handler(Looper.getMainLooper()).post(runnable)
                }
            }
        }
    }
}
