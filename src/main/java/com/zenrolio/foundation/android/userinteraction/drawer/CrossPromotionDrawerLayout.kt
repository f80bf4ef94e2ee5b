package com.zenrolio.foundation.android.userinteraction.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import drawer.DrawerController
import zenvetec.mirror.pro.R

/**
 * Drawer layout of the main screen: child 0 is the content, child 1 the drawer container. A drawer
 * item's click is parked in [pendingClickListener] while the drawer closes and runs once it is closed.
 */
open class CrossPromotionDrawerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DrawerLayout(context, attrs, defStyle), DrawerController {
    @JvmField
    var pendingClickListener: View.OnClickListener? = null

    /** Round layouts load the cross promotion icons through Glide. */
    var isRound: Boolean = false

    init {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerClosed(drawerView: View) {
                // The item click locked the drawer closed; it is unlocked before the click runs.
                setDrawerLockMode(LOCK_MODE_UNLOCKED)
                val listener = pendingClickListener ?: return
                pendingClickListener = null
                listener.onClick(drawerView)
            }
        })
    }

    /**
     * Adds the drawer container at the start edge when the layout has only the content. It has its
     * width from the start: the content is only added once the drawer has opened.
     */
    fun prepareDrawerContainer() {
        if (childCount < 2) {
            val width = resources.getDimensionPixelSize(R.dimen.drawer_width)
            addView(FrameLayout(context), LayoutParams(width, LayoutParams.MATCH_PARENT, GravityCompat.START))
        }
    }

    /** Shows or hides the cross promotion app list of the drawer content. */
    fun setCrossPromotionEnabled(enabled: Boolean) {
        findViewById<View>(R.id.cross_promotion_app_list)?.visibility = if (enabled) View.VISIBLE else View.GONE
    }
}
