/*
 * Finds a view by id under the given root, throwing if it is absent.
 */
package filter

import android.view.View
import androidx.core.view.ViewCompat

class ViewByIdProvider(private val view: View, private val viewId: Int) : Function0<View> {
    override fun invoke(): View = ViewCompat.requireViewById(view, viewId)
}
