package lanvitec

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import callbacks.ActionCallback
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout
import com.zenrolio.foundation.android.userinteraction.drawer.LanviTecDrawerPlusAppListView
import kotlinx.coroutines.suspendCancellableCoroutine
import zenvetec.mirror.pro.R
import kotlin.coroutines.resume

/**
 * Inflates the drawer content ([layoutRes]), waits until the drawer is open and then adds the
 * content to [siblingView]. With [apps] (PromotedApp values) the cross promotion list is shown and
 * given the apps; with null it is left untouched. The screen in [cameraActionManager] wires the
 * content's menu items.
 */
suspend fun CrossPromotionDrawerLayout.loadLanviTecDrawer(
    apps: List<*>?,
    siblingView: ViewGroup,
    cameraActionManager: ActionCallback?,
    layoutRes: Int,
) {
    val drawerView = LayoutInflater.from(siblingView.context).inflate(layoutRes, siblingView, false)

    // Wait until the drawer is open; the listener is removed again if the caller is cancelled.
    suspendCancellableCoroutine { cont ->
        val listener = object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: android.view.View) {
                removeDrawerListener(this)
                if (cont.isActive) cont.resume(Unit)
            }
        }
        cont.invokeOnCancellation { removeDrawerListener(listener) }
        if (isDrawerOpen(Gravity.START)) cont.resume(Unit) else addDrawerListener(listener)
    }

    // Added only after the drawer has opened.
    siblingView.addView(drawerView)
    if (apps != null) {
        setCrossPromotionEnabled(true)
        drawerView.findViewById<LanviTecDrawerPlusAppListView>(R.id.cross_promotion_app_list)?.apps = apps
    }
}
