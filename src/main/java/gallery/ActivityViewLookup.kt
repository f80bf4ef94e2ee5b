package gallery

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat

internal class ActivityViewLookup(private val activity: Activity, @IdRes private val viewId: Int) : () -> View {

    /**
     * Throws IllegalArgumentException rather than returning null when viewId is missing.
     */
    override fun invoke(): View = ActivityCompat.requireViewById<View>(activity, viewId)
}
