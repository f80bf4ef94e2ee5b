package app.feedback

import android.app.Activity
import androidx.viewbinding.ViewBinding
import app.viewbinding.ActivityViewBinder

/**
 * Adapts receiver.inflate to a function type that takes the activity.
 */
class ActivityBindingReference<T : ViewBinding>(private val receiver: ActivityViewBinder<T>): (Activity) -> T {

    override fun invoke(activity: Activity): T {
        return receiver.inflate(activity)
    }
}
