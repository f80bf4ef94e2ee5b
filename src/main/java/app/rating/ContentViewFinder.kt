/*
 * Looks up a view as a function of an activity, so callers can pass the lookup around as a lambda.
 * A view id of -1 means the first child of the host activity's content frame. Any other id is
 * looked up in the activity passed to invoke.
 */
package app.rating

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.app.ComponentActivity

internal class ContentViewFinder(private val viewId: Int, private val hostActivity: ComponentActivity) :
  Function1<Activity, View> {
  override fun invoke(activity: Activity): View {
    // -1 selects the root child of the host activity's content view
    return if (viewId == -1) {
      ActivityCompat.requireViewById<ViewGroup>(hostActivity, android.R.id.content).getChildAt(0)
    } else {
      // requireViewById throws instead of returning null when the id is missing, so a wrong id
      // fails here.
      ActivityCompat.requireViewById<View>(activity, viewId)
    }
  }
}
