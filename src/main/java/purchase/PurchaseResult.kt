package purchase

/**
 * The store's answer for one product: offer price as shown to the user, base price in micros with its
 * currency code, and the length of a free trial in days (0 when there is none).
 */
data class PurchaseResult(
    @JvmField val sku: String,
    @JvmField val price: String,
    @JvmField val priceMicros: Long,
    @JvmField val currencyCode: String,
    @JvmField val trialDays: Int
)
