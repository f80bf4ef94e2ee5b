/*
 * Sets up the cross promotion drawer in a suspending function: it builds the content view off the
 * main thread, waits for the drawer to be open, and only then attaches that view. With a non-null
 * app list it enables cross promotion and rebuilds the list view with a header and one item per
 * app other than this one. With a non-null action manager it wires the host activity's menu items
 * and toggle.
 */
package lanvitec

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView


import callbacks.ActionCallback

import app.callbacks.CameraBaseActivity
import app.callbacks.MainMenuAction
import camera.MenuItemAction

import clicks.LayoutClickAction

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.zenrolio.foundation.android.userinteraction.drawer.LanviTecDrawerPlusAppListView
import com.zenrolio.foundation.android.userinteraction.drawer.CrossPromotionDrawerLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import zenvetec.mirror.pro.R


import java.util.Collections

import kotlin.coroutines.resume

/**
 * Loads the drawer content, waits until the drawer is open, fills the cross promotion list
 * and adds the drawer content to [container].
 */
public suspend fun CrossPromotionDrawerLayout.loadLanviTecDrawer(
    apps: List<LanviTecApp>?,
    container: ViewGroup,
    cameraActionManager: ActionCallback?,
    layoutRes: Int,
) {
    // The view is built on Dispatchers.Default, but it is not attached to container until after
    // the drawer is open.
    val drawerView = withContext(Dispatchers.Default) {
        container.context.loadLanviTecView(layoutRes, container)
    }

    // Wait until the drawer is open
    suspendCancellableCoroutine<Unit> { cont ->
        val listener = DrawerOpenListener(this, cont)
        // Cancelling the wait unregisters the listener, so it is not left on the drawer after the
        // coroutine is cancelled.
        cont.invokeOnCancellation {
            removeDrawerListener(
                listener
            )
        }

        // An already open drawer resumes at once; otherwise the listener, which holds the
        // continuation, is left to resume it.
        if (isDrawerOpen(Gravity.START)) {
            cont.resume(Unit)
        } else {
            addDrawerListener(
                listener
            )
        }
    }

    container.addView(drawerView)

    if (apps != null) {
        setCrossPromotionEnabled(true)

        // Initialize the list of cross promo app data that are not this app
        val lanviTecApps = listOf(*apps.toTypedArray())
            .filter {
                // Entries with this app's own package name are dropped, so the app never lists
                // itself.
                context.applicationInfo.packageName != it.info.packageName
            }

        // Fill our list with icons and text and set a click listener for each.
        val listView = findViewById<LanviTecDrawerPlusAppListView>(R.id.cross_promotion_app_list)
        // On round layouts, icons load through Glide with a cross-fade; on others, the resource is
        // set directly.
        val isRound = this.isRound
        listView.apps = Collections.unmodifiableList(lanviTecApps)
        // The list is cleared first, so calling this again does not duplicate the header or items.
        listView.removeAllViews()
        listView.header = ImageView(listView.context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the header height is capped at 40dp,
        // converted to pixels for this display.
        listView.header.layoutParams = ViewGroup.LayoutParams(-1, -2)
        listView.header.maxHeight =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, listView.resources.displayMetrics).toInt()
        listView.header.adjustViewBounds = true
        listView.header.scaleType = ImageView.ScaleType.CENTER_INSIDE
        listView.header.setImageResource(R.drawable.plus_apps_swoosh)
        listView.addView(listView.header)
        for (app in listView.apps) {
            val item = LanviTecItemView(listView.context)
            item.app = app
            item.title.setText(app.title)
            val iconId = app.iconId
            if (isRound) {
                Glide.with(item.context)
                    .load(iconId)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(item.icon)
            } else {
                item.icon.setImageResource(iconId)
            }
            item.layoutParams = ViewGroup.LayoutParams(-1, -2)
            item.setOnClickListener(listView.clickListener)
            listView.addView(item)
        }
        listView.setAppClickListener(ActionCallback(this, 9))
        listView.setOnClickListener(LayoutClickAction(this, 2))
    }

    if (cameraActionManager != null) {
        // The target must be a CameraBaseActivity or this cast throws; menu items missing from its
        // layout are skipped by the null-safe lookups.
        val activity = cameraActionManager.target as CameraBaseActivity

        activity.findViewById<View?>(R.id.gallery_menu_item)?.let {
            it.setOnClickListener(MainMenuAction(activity, 1))
        }

        activity.findViewById<View?>(R.id.about_menu_item)?.let {
            it.setOnClickListener(MainMenuAction(activity, 2))
        }

        activity.findViewById<View?>(R.id.share_menu_item)?.let {
            it.setOnClickListener(MainMenuAction(activity, 3))
        }

        activity.findViewById<View?>(R.id.feedback_menu_item)?.let {
            it.setOnClickListener(MainMenuAction(activity, 4))
        }

        activity.findViewById<View?>(R.id.privacy_menu_item)?.let {
            it.setOnClickListener(MainMenuAction(activity, 5))
        }

        // The toggle's checked state is read from preferences after refreshMenu, and
        // toggleMenuItem may be null.
        activity.refreshMenu()
        activity.toggleMenuItem?.setChecked(activity.preferences.isOptionEnabled())
        activity.toggleMenuItem?.setOnClickListener(MenuItemAction(activity, 0))
    }
}
