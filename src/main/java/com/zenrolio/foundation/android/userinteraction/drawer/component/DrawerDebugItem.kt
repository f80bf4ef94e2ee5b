/*
 * Drawer entry for the debug menu: its visibility is taken from DebugMenu.isUnlocked once, at
 * construction, and while attached it keeps its holder in the shared DebugMenu.menuItems
 * collection.
 */
package com.zenrolio.foundation.android.userinteraction.drawer.component

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.debug.menu.DebugMenu
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem
import lanvitec.PurchasedCommand
import drawer.DebugItemHolder

class DrawerDebugItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DrawerTextItem(context, attrs, defStyle) {
    /**
     * One holder per view, so the instance added on attach is the same one removed on detach.
     */
    val listener = DebugItemHolder(this)

    init {
        // Read only here, so a later unlock does not show an item that is already built.
        isVisible = DebugMenu.isUnlocked
        setOnClickListener(PurchasedCommand(context, 1))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        DebugMenu.menuItems.add(listener)
    }

    override fun onDetachedFromWindow() {
        // Removed before super so the shared DebugMenu.menuItems collection stops holding this
        // view once it leaves the window.
        DebugMenu.menuItems.remove(listener)
        super.onDetachedFromWindow()
    }
}
