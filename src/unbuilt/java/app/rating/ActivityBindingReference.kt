/*
 * Adapts an ActivityViewBinder to a function from activity to binding by delegating to bind.
 */
package app.rating

import android.app.Activity
import androidx.viewbinding.ViewBinding
import app.viewbinding.ActivityViewBinder

internal class ActivityBindingReference(private val binder: ActivityViewBinder) :
  Function1<Activity, ViewBinding> {
  override fun invoke(activity: Activity): ViewBinding {
    return binder.bind(activity)
  }
}
