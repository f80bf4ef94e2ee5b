/*
 * Coordinates purchases over a BillingClient. Construction starts a product query whose results go
 * to PurchaseResultNotifier. Observers registered through subscribe are dropped when their
 * lifecycle owner is destroyed, and notifyListeners pushes the purchase list to them. A new
 * observer gets the current purchases at once when the client is ready, response code 1 when
 * connectionFailed is set, and otherwise nothing until a later notification. The companion holds
 * one shared instance that callers assign and read.
 */
package app.purchase

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zenrolio.foundation.applicationmanagement.market.Product
import purchase.PurchaseHandler
import purchase.PurchaseObserver

class PurchaseManager(
    context: Context,
    @JvmField val purchaseClient: BillingClient,
    @JvmField val productSource: PurchaseHandler,
    @JvmField val config: InAppProducts,
    @JvmField val listener: InHouseConfiguration
) {
    @JvmField val paidStatusStorage = PaidStatusStorage(context)
    @JvmField val pendingProducts = mutableSetOf<Product>()
    @JvmField var connectionFailed = false
    @JvmField val listeners = mutableListOf<PurchaseObserver>()

    init {
        // The query starts inside the constructor, so PurchaseResultNotifier receives this manager
        // before any caller holds it.
        purchaseClient.queryProducts(config.allProducts, PurchaseResultNotifier(this))
    }

    fun subscribe(lifecycleOwner: LifecycleOwner, listener: PurchaseObserver) {
        listeners.add(listener)
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                listeners.remove(listener)
            }
        })
        if (purchaseClient.isReady) {
            notifyListeners(listOf(listener))
        } else if (connectionFailed) {
            listener.onResponseCode(1)
        } else {
            Log.v("PurchaseManager", "Purchase client is not connected yet, waiting...")
        }
    }

    fun notifyListeners(listeners: List<PurchaseObserver>) {
        // Each product in config.allProducts is passed to purchaseClient.purchase and null results
        // are dropped, so every observer gets the same list of the non-null results.
        val results = config.allProducts
            .mapNotNull { purchaseClient.purchase(it as Product) }
            .toList()
        for (listener in listeners) {
            listener.onPurchasesUpdated(results)
        }
    }

    fun purchase(activity: FragmentActivity, product: Product) {
        purchaseClient.launchPurchase(activity, product)
    }

    companion object {
        @JvmField
        var instance: PurchaseManager? = null

        @JvmStatic
        fun getInstance(): PurchaseManager {
            // requireNotNull throws IllegalArgumentException when instance was never assigned.
            return requireNotNull(instance)
        }
    }
}
