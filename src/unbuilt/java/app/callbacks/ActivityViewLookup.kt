/*
 * A function object that returns the activity's view with the given id, throwing when no such view
 * exists.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

public class ActivityViewLookup(
    val activity: Activity,
    val viewId: Int
) : () -> View {
    override fun invoke(): View = ActivityCompat.requireViewById<View>(activity, viewId)
}
