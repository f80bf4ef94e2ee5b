/*
 * Adapts an ActivityViewBinder into a function from an activity to its ViewBinding by delegating
 * to bind.
 */
package app.subscription.ui2

import android.app.Activity
import androidx.viewbinding.ViewBinding
import app.viewbinding.ActivityViewBinder

class ViewBindingBinder(private val receiver: ActivityViewBinder) : (Activity) -> ViewBinding {
    override fun invoke(activity: Activity): ViewBinding = receiver.bind(activity)

}
