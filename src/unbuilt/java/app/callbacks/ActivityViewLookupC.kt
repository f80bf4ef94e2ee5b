/*
 * Calling it returns the view with viewId from the activity; requireViewById throws when it is
 * missing.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

public class ActivityViewLookupC(
    val activity: Activity,
    val viewId: Int
) : () -> View {
    override fun invoke(): View = ActivityCompat.requireViewById<View>(activity, viewId)
}
