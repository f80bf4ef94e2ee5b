/*
 * Defers a view lookup: each invoke finds viewId in the activity with
 * ActivityCompat.requireViewById, which throws when no such view exists.
 */
package gallery

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat

internal class ActivityViewLookupD<T : View>(private val activity: Activity, @IdRes private val viewId: Int) : () -> T {

    override fun invoke(): T = ActivityCompat.requireViewById<T>(activity, viewId)
}
