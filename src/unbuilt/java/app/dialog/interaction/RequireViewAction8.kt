/*
 * Looks up the view by its stored id whenever called, raising `IllegalArgumentException` when the
 * activity has none.
 */
package app.dialog.interaction

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

class RequireViewAction8(private val activity: Activity, private val viewId: Int) : () -> View {

    override fun invoke(): View {
        return ActivityCompat.requireViewById(activity, viewId)
    }
}
