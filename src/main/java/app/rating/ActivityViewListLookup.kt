/*
 * On each call, maps viewIds in order to views under the activity's decor view, throwing if any id
 * is absent.
 */
package app.rating

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat

class ActivityViewListLookup(
    private val activity: Activity,
    private val viewIds: IntArray
) : Function0<List<View>> {

    override fun invoke(): List<View> {
        val root = activity.window.decorView
        return viewIds.map { ViewCompat.requireViewById<View>(root, it) }
    }
}
