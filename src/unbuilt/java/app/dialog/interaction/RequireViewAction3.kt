/*
 * Returns the activity's view with the stored id, looked up per call; a missing view raises
 * `IllegalArgumentException`.
 */
package app.dialog.interaction

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

class RequireViewAction3(private val activity: Activity, private val viewId: Int) : () -> View {

    override fun invoke(): View {
        return ActivityCompat.requireViewById(activity, viewId)
    }
}
