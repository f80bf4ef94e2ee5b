package app.feedback

import android.app.Activity

/**
 * Adapts receiver.a to a function type that takes the activity.
 */
class ActivityBindingReference(private val receiver: g5.a_2): (Activity) -> Any? {

    override fun invoke(activity: Activity): Any? {
        return receiver.a(activity)
    }
}
