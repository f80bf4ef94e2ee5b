/*
 * A callable that fetches the activity's view by viewId on each call, throwing if none matches.
 */
package app.callbacks

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

public class ActivityViewLookupD(
    val activity: Activity,
    val viewId: Int
) : () -> View {
    override fun invoke(): View = ActivityCompat.requireViewById<View>(activity, viewId)
}
