package app.callbacks

import android.app.Activity
import android.view.View
import androidx.core.app.ActivityCompat

/**
 * Looks up the view with [viewId] in [activity] when invoked.
 */
class RequireViewById0(private val activity: Activity, val viewId: Int) : () -> View {
    /**
     * Returns the view; fails if [activity] has no view with [viewId].
     */
    override fun invoke(): View {
        // Looked up again on every call, not cached; throws IllegalArgumentException when nothing
        // matches.
        return ActivityCompat.requireViewById<View>(activity, viewId)
    }
}
