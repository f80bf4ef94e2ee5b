/*
 * Looks up the view with the given id in the activity on each call, throwing through
 * requireViewById if none matches.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

class ActivityViewProvider2(private val activity: Activity, private val viewId: Int) : () -> Any? {
    override fun invoke(): Any? {
        return ActivityCompat.requireViewById<View>(activity, viewId)
    }
}
