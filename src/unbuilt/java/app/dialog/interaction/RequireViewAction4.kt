/*
 * On every invocation fetches the view with the stored id, throwing `IllegalArgumentException` if
 * the activity lacks it.
 */
package app.dialog.interaction

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

class RequireViewAction4(private val activity: Activity, private val viewId: Int) : () -> View {

    override fun invoke(): View {
        return ActivityCompat.requireViewById(activity, viewId)
    }
}
