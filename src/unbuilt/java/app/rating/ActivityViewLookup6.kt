/*
 * On each call, returns the activity's view with viewId, throwing instead of returning null if it
 * is absent.
 */
package app.rating

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

class ActivityViewLookup6(
    private val activity: Activity,
    private val viewId: Int
) : Function0<View> {

    override fun invoke(): View {
        return ActivityCompat.requireViewById<View>(activity, viewId)
    }
}
