/*
 * Drawer entry that is shown only while PurchaseManager's listener reports that the ad-free
 * purchase can still be bought; visibility is worked out again on every attach, and the view then
 * subscribes to PurchaseManager with the lifecycle owner of its view tree.
 */
package com.zenrolio.foundation.android.userinteraction.drawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ads.unit.ProductListenerSwitch
import app.purchase.PurchaseManager
import com.zenrolio.foundation.android.components.drawer.DrawerTextItem
import lanvitec.PurchasedCommand
import androidx.lifecycle.findViewTreeLifecycleOwner

class RemoveAdsDrawerListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = android.R.attr.textViewStyle
) : DrawerTextItem(context, attrs, defStyle) {

    init {
        setOnClickListener(PurchasedCommand(context, 0))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateVisibility()

        // Without a lifecycle owner the subscription is skipped, and visibility stays as set on
        // attach.
        val owner = findViewTreeLifecycleOwner() ?: return
        PurchaseManager.getInstance().subscribe(owner, ProductListenerSwitch(this, 1))
    }

    fun updateVisibility() {
        val canPurchaseAdsFree = PurchaseManager.getInstance().listener.canPurchaseAdsFree()
        // GONE rather than INVISIBLE, so the hidden item takes no space in the drawer.
        visibility = if (canPurchaseAdsFree) View.VISIBLE else View.GONE
    }
}
