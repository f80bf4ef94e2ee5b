package callbacks

import android.view.View
import animation.startActivitySafely
import app.purchase.GooglePlayStoreIntent
import lanvitec.AppClickListener
import lanvitec.LanviTecApp

/**
 * Hands the drawer loader the screen whose drawer menu items it wires up; kind 24 carries the
 * camera activity. Kind 9 is the drawer app list's click listener, with the drawer layout as target.
 */
class ActionCallback(@JvmField val target: Any, @JvmField val kind: Int) : AppClickListener {
    /** A tap on a promoted app opens its store page. */
    override fun onAppClick(app: LanviTecApp) {
        val context = (target as View).context
        context.startActivitySafely(GooglePlayStoreIntent.buildIntent(context, app.info.packageName, emptyList()))
    }
}
