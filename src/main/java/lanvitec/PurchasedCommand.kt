package lanvitec

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import app.purchase.PurchaseManager
import com.zenrolio.foundation.android.debug.DebugMenuActivity

/**
 * Drawer item clicks: kind 0 starts the ad-free purchase through the in-house configuration, any
 * other kind opens the debug menu.
 */
class PurchasedCommand(private val context: Context, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> PurchaseManager.getInstance().listener.purchaseAdsFree(context as Activity, "drawer")
            else -> context.startActivity(Intent(context, DebugMenuActivity::class.java))
        }
    }
}
