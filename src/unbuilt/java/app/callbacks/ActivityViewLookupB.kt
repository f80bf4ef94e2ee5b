/*
 * When invoked, looks up and returns the activity's view for viewId, throwing if it is absent.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

public class ActivityViewLookupB(
    val activity: Activity,
    val viewId: Int
) : () -> View {
    override fun invoke(): View = ActivityCompat.requireViewById<View>(activity, viewId)
}
