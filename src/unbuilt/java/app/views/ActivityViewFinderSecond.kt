/*
 * Wraps a view lookup as a zero-argument function that repeats the lookup with the stored activity
 * and id on every call.
 */
package app.views

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import kotlin.jvm.internal.Lambda

class ActivityViewFinderSecond(val activity: Activity, @IdRes val viewId: Int) : Lambda<View>(0), Function0<View> {

    override fun invoke(): View = j0.k_2.requireViewById(activity, viewId)
}
