/*
 * Finds a view to work on. It looks up the given id in the activity passed to invoke or, with
 * NO_ID, takes the first child of the host's content frame.
 */
package app.feedback

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat

class RootViewFinder(val viewId: Int, val host: Activity): (Activity) -> View {

    override fun invoke(activity: Activity): View {
        var view: View
        // With NO_ID the host, not the argument, is searched, giving the root of the layout set as
        // the content view.
        if (viewId == View.NO_ID) {
            view = ActivityCompat.requireViewById(host, android.R.id.content)
            view = (view as ViewGroup).getChildAt(0)
        } else {
            view = ActivityCompat.requireViewById(activity, viewId)
        }
        return view
    }
}
