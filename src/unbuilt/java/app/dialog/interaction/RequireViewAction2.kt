/*
 * Each call finds the view with the given id in the activity, or throws `IllegalArgumentException`
 * if none exists.
 */
package app.dialog.interaction

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

class RequireViewAction2(private val activity: Activity, private val viewId: Int) : () -> View {

    override fun invoke(): View {
        return ActivityCompat.requireViewById(activity, viewId)
    }
}
