package ads

import app.purchase.PurchaseManager

/** Ads run only while the purchase config still offers the ad-free purchase or a subscription. */
object AdsAvailability {
    @JvmStatic
    fun isAvailable(): Boolean {
        val config = PurchaseManager.getInstance().listener
        return config.canPurchaseAdsFree() || config.canSubscribe()
    }
}
