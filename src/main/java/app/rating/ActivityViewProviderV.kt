/*
 * Supplies a view on demand: each call looks up the id in the activity, and requireViewById throws
 * if no view has it.
 */
package app.rating

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.core.app.ActivityCompat

class ActivityViewProviderV(
    private val activity: Activity,
    @IdRes private val viewId: Int,
) : () -> View {

    override fun invoke(): View =
        ActivityCompat.requireViewById(activity, viewId)
}
