/*
 * Attaches a tagged ReportFragment to an activity, plus lifecycle callbacks on API 29 and above,
 * and forwards lifecycle events to activities whose lifecycle is a LifecycleRegistry.
 */
package androidx.lifecycle

import android.app.Activity
import android.app.FragmentManager
import android.os.Build

object ReportFragmentDispatcher {

    @JvmStatic
    fun init(activity: Activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(ReportFragment.LifecycleCallbacks())
        }
        val manager: FragmentManager = activity.fragmentManager
        // The tag lookup keeps repeated init calls from adding a second fragment, and executing
        // pending transactions makes the add take effect before init returns.
        if (manager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            manager.beginTransaction()
                .add(ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
            manager.executePendingTransactions()
        }
    }

    @JvmStatic
    @JvmName("dispatchEvent")
    fun dispatchEvent(activity: Activity, event: Lifecycle.Event) {
        // Any other activity or lifecycle type gets no event.
        if (activity is LifecycleOwner) {
            val lifecycle: Lifecycle = activity.lifecycle
            if (lifecycle is LifecycleRegistry) {
                (lifecycle as LifecycleRegistry).handleLifecycleEvent(event)
            }
        }
    }
}
