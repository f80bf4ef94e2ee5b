/*
 * Each invocation returns the activity's view for the id, or throws `IllegalArgumentException` if
 * none is found.
 */
package app.dialog.interaction

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

class RequireViewAction7(private val activity: Activity, private val viewId: Int) : () -> View {

    override fun invoke(): View {
        return ActivityCompat.requireViewById(activity, viewId)
    }
}
