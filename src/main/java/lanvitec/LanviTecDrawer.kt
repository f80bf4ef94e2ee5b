package lanvitec

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.drawerlayout.widget.DrawerLayout
import animation.startActivitySafely
import app.callbacks.CameraBaseActivity
import app.feedback.FeedbackLauncher
import app.purchase.GooglePlayStoreIntent
import callbacks.ActionCallback
import camera.MenuItemAction
import consent.ConsentFormErrorListener
import com.google.android.ump.UserMessagingPlatform
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout
import com.zenrolio.foundation.android.userinteraction.drawer.LanviTecDrawerPlusAppListView
import kotlinx.coroutines.suspendCancellableCoroutine
import placeholders.AppSettings
import zenvetec.mirror.pro.R
import zenvetec.mirror.view.MirrorDrawerSwitchItem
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

    if (cameraActionManager != null) {
        val activity = cameraActionManager.target as CameraBaseActivity
        // Menu items absent from the layout are skipped; each closes the drawer after its action.
        fun item(id: Int, action: () -> Unit) =
            drawerView.findViewById<View>(id)?.setOnClickListener { action(); closeDrawer(Gravity.START) }
        item(R.id.gallery_menu_item) { activity.onGalleryClick() }
        item(R.id.share_menu_item) {
            val text = GooglePlayStoreIntent.webUrlPrefix + activity.packageName
            activity.startActivitySafely(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        item(R.id.feedback_menu_item) { FeedbackLauncher.launch(activity, null) }
        // The privacy options form; a form that cannot show is logged by the listener.
        item(R.id.privacy_menu_item) { UserMessagingPlatform.showPrivacyOptionsForm(activity, ConsentFormErrorListener()) }
        drawerView.findViewById<MirrorDrawerSwitchItem>(R.id.quick_launch_menu_item)?.run {
            setChecked(AppSettings.isNotificationEnabled())
            setOnClickListener(MenuItemAction(activity, 0))
        }
    }
}
