package app.billing

import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ProcessLifecycleOwner
import app.adapters.PurchasesUpdatedAdapter
import app.billing.client.ContinuationCallback
import app.billing.client.PriceHelper
import app.billing.client.PurchaseHistoryResult
import app.debug.menu.DebugMenu
import app.debug.menu.MenuCategory
import app.lifecycle.observeLifecycle
import app.network.NetworkCallbackAdapter
import app.prefs.PrefixedPreferenceStore
import app.purchase.BillingClient
import app.purchase.PurchaseResultNotifier
import app.settings.AppSettings
import app.settings.DebugSettings
import app.util2.ServiceLocator
import com.android.billingclient.api.Purchase
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.ProductDetails
import com.google.android.gms.internal.play_billing.zzm
import com.google.android.gms.internal.play_billing.zzu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import purchase.Purchase2
import purchase.ProductInfo
import purchase.PurchaseHandler
import purchase.PurchaseResult
import purchase.PurchaseState

class GooglePlayInAppStore(
    private val storage: PurchaseHandler, val testMode: Boolean = false
) : BillingClient {

    lateinit var inAppPurchaseClientListener: PurchaseResultNotifier
    val inAppSkuList = ArrayList<ProductInfo>()
    val inAppDetails = mutableMapOf<ProductInfo, o3.o_2>()
    val inAppDetailsBySku = mutableMapOf<String, o3.o_2>()
    var inAppProductsAreConnected = false
    val productsAcknowledged = ArrayList<String>()
    var billingClientApi: o3.e_2? = null
    var cachedPurchases: List<Purchase>? = null
    val productDetails =
        ProductDetails(PrefixedPreferenceStore(AppSettings(), "subscriptionLogger"), ServiceLocator.current().logger())

    override fun purchase(product: ProductInfo): PurchaseResult? {
        val details = inAppDetails[product] ?: return null
        // A d value other than "inapp" or "subs" throws instead of returning null. So does a
        // "subs" item paired with a product that isn't a subscription.
        val offerPrice = when (details.d) {
            "inapp" -> {
                details.a()?.a
            }

            "subs" -> {
                if (product is Product.Subscription) {
                    (details.h?.getOrNull(0)?.b?.b as List<o3.m_2>?)?.find {
                        // The period string must match the subscription kind exactly. If no phase
                        // carries it, the offer price is null and purchase returns null.
                        it.d == when (product) {
                            is Product.Subscription.Weekly -> "P1W"
                            is Product.Subscription.Monthly -> "P1M"
                            is Product.Subscription.Trimonthly -> "P3M"
                            is Product.Subscription.Semiannual -> "P6M"
                            is Product.Subscription.Annual -> "P1Y"
                        }
                    }?.a
                } else {
                    error("Unknown product type")
                }
            }

            else -> error("Unknown product type")
        } ?: return null

        // Each price step returns null on a missing value, so one absent field makes the whole
        // result null.
        val priceMicros = PriceHelper.priceMicros(details, product) ?: return null
        val formattedPrice = PriceHelper.formattedPrice(details, product) ?: return null
        // Length of the free trial phase in days, 0 when there is none
        val trialDays = when (details.d) {
            "inapp" -> 0
            "subs" -> if (product is Product.Subscription) {
                val trialPhase =
                    (details.h?.firstOrNull()?.b?.b as List<o3.m_2>?).orEmpty()
                        .find { it.e == 2 && it.b == 0L }
                val trialDuration = trialPhase?.d
                if (trialDuration != null) {
                    // Only the first number-unit pair is read, and units are rounded to whole
                    // days: "P3D" gives 3, "P2W" gives 14, "P1M" is counted as 30 and "P1Y" as
                    // 365. A period that doesn't match the pattern gives 0.
                    val dayPeriod = Regex("P(\\d+?)([DWMY])", RegexOption.IGNORE_CASE)
                    dayPeriod.find(trialDuration)?.let {
                        if (it.groupValues.size >= 3) {
                            val count = it.groupValues[1].toIntOrNull()
                            if (count != null) {
                                when (it.groupValues[2].lowercase()) {
                                    "d" -> count * 1
                                    "w" -> count * 7
                                    "m" -> count * 30
                                    "y" -> count * 365
                                    else -> 0
                                }
                            } else 0
                        } else 0
                    } ?: 0
                } else 0
            } else error("Unknown product type")

            else -> error("Unknown product type")

        }
        return PurchaseResult(
            product.sku, offerPrice, priceMicros, formattedPrice, trialDays
        )
    }

    override fun launchPurchase(activity: FragmentActivity?, product: Product) {
        if (!isReady()) {
            // Code 5 is reported both when the store isn't ready and when the product has no
            // details.
            inAppPurchaseClientListener.notifyError(5)
        } else {
            val details = inAppDetails[product]
            if (details == null) {
                ServiceLocator.current().logger().reportError(RuntimeException("Trying to purchase unknown sku: ${product.sku}"))
                inAppPurchaseClientListener.notifyError(5)
            } else {
                val builder = q.i_2()
                builder.b = details
                // This token is the default. For "subs" items it is replaced below.
                if (details.a() != null) {
                    builder.c = details.a()!!.d
                }
                if (details.d == "subs") {
                    // h!! throws when a "subs" item has no offer list, and first() throws when the
                    // list is empty.
                    val subscriptionOffers: List<o3.n_2> = details.h!!
                    // Offer choice: the first offer holding a zero-priced phase with e equal to 2
                    // wins. Otherwise the offer with the lowest non-zero phase price wins, and on
                    // a tie the earlier offer is kept because the comparison is strict.
                    val freeOffer = subscriptionOffers.firstOrNull { offer ->
                        (offer.b.b as List<o3.m_2>)
                            .any { pricingPhase -> pricingPhase.e == 2 && pricingPhase.b == 0L }
                    }
                    if (freeOffer != null) {
                        builder.c = freeOffer.a
                    } else {
                        // select lowest price
                        var skuDetails = subscriptionOffers.first()
                        if (subscriptionOffers.size > 1) {
                            var minPrice = (skuDetails.b.b as List<o3.m_2>).lowestPriceMicros()

                            for (index in 1 until subscriptionOffers.size) {
                                val currentDetails = subscriptionOffers[index]
                                val nextMinPrice = (currentDetails.b.b as List<o3.m_2>).lowestPriceMicros()
                                if (minPrice > nextMinPrice) {
                                    skuDetails = currentDetails
                                    minPrice = nextMinPrice
                                }
                            }
                        }
                        builder.c = skuDetails.a
                    }
                }
                zzm.zzc(builder.b as o3.o_2?, "ProductDetails is required for constructing ProductDetailsParams.")
                zzm.zzc(builder.c as String?, "offerToken is required for constructing ProductDetailsParams.")
                // Only one entry is built here, so it is both the first and the only entry the
                // loops below compare.
                val productDetailsParamsList = ArrayList(listOf(o3.f_2(builder)))
                val hasProducts = !productDetailsParamsList.isEmpty()
                if (!hasProducts) {
                    throw IllegalArgumentException("Details of the products must be provided.")
                }
                val firstParams = productDetailsParamsList[0]
                for (index in 0 until productDetailsParamsList.size) {
                    val params: o3.f_2? = productDetailsParamsList[index]
                    if (params == null) {
                        throw IllegalArgumentException("ProductDetailsParams cannot be null.")
                    }
                    if (index != 0) {
                        val paramsDetails = params.a
                        if (paramsDetails.d != firstParams.a.d && paramsDetails.d != "play_pass_subs") {
                            throw IllegalArgumentException("All products should have same ProductType.")
                        }
                    }
                }
                val packageName = firstParams.a.b.optString("packageName")
                for (params in productDetailsParamsList) {
                    if (firstParams.a.d != "play_pass_subs" && params.a.d != "play_pass_subs"
                        && packageName != params.a.b.optString("packageName")
                    ) {
                        throw IllegalArgumentException("All products must have the same package name.")
                    }
                }
                val billingFlowParams = o3.h_2()
                // a is true only when the first entry has a non-empty "packageName".
                billingFlowParams.a =
                    hasProducts && !productDetailsParamsList[0].a.b.optString("packageName").isEmpty()
                billingFlowParams.b = null
                billingFlowParams.c = null
                val hasOldPurchaseInfo = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null))
                val hasExternalTransactionId = !TextUtils.isEmpty(null)
                if (hasOldPurchaseInfo && hasExternalTransactionId) {
                    throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                }
                val subscriptionUpdateParams = o3.g_2()
                subscriptionUpdateParams.a = null
                subscriptionUpdateParams.c = 0
                subscriptionUpdateParams.d = 0
                subscriptionUpdateParams.b = null
                billingFlowParams.d = subscriptionUpdateParams
                billingFlowParams.f = ArrayList()
                billingFlowParams.g = false
                billingFlowParams.e = zzu.zzj(productDetailsParamsList)
                UnwantedStartActivityDetector.getInstance()
                // The detector permits activity starts for 10000 ms from now. This is set before d
                // launches the purchase screen so that launch falls inside the window.
                UnwantedStartActivityDetector.allowedStartTime = SystemClock.elapsedRealtime()
                UnwantedStartActivityDetector.allowedStartDuration = 10000L
                getBillingClient().d(activity, billingFlowParams)
            }
        }
    }

    /**
     * Zero-priced phases are left out. If every phase is zero or the list is empty, minBy throws
     * NoSuchElementException.
     */
    fun List<o3.m_2>.lowestPriceMicros(): Long {
        return filterNot {
            it.b == 0L
        }.minBy {
            it.b
        }.b
    }

    override fun queryProducts(productList: List<ProductInfo>, listener: PurchaseResultNotifier) {
        // Setup runs only once. Later calls return at once, without replacing the listener or
        // adding products.
        if (billingClientApi != null) return
        this.inAppPurchaseClientListener = listener
        inAppSkuList.addAll(productList)
        val application = ApplicationDelegateBase.getInstance2()
        val purchasesUpdatedListener = PurchasesUpdatedAdapter(this, 12)
        if (application == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        billingClientApi = o3.e_2(application, purchasesUpdatedListener)

        // The !! depends on the null check above against the same call.
        val context = ApplicationDelegateBase.getInstance2()!!
        val connectivityManager = k0.d_2.b(context, ConnectivityManager::class.java)
            ?: error("The service ${ConnectivityManager::class.java.simpleName} could not be retrieved.")
        (connectivityManager as ConnectivityManager)
            .apply {
                // If registration throws SecurityException, the exception is reported and setup
                // continues without the network callback.
                try {
                    registerNetworkCallback(
                        NetworkRequest.Builder().build(),
                        NetworkCallbackAdapter(
                            this@GooglePlayInAppStore, 2
                        )
                    )
                } catch (e: SecurityException) {
                    ServiceLocator.current().logger()
                        .reportIssue("RD-1423", e)
                }
            }
        ProcessLifecycleOwner.get().lifecycle.observeLifecycle(
            LifecycleCallback(this, 0)
        )

        // Menu entries are added only if the menu is already unlocked at this point, one per
        // Product.Purchase.
        if (DebugMenu.isUnlocked) {
            val purchases =
                inAppSkuList.filterIsInstance<Product.Purchase>()
            for (product in purchases) {
                DebugMenu.addText(
                    MenuCategory("Google in-app Purchase"),
                    "Consume purchase",
                    "Click to consume ${product.sku}",
                    androidx.fragment.app.d_2(7, this, product)
                )
            }
        }
    }

    var connectionJob: Job? = null

    companion object {

        // When false, acknowledgement is skipped while debug settings are enabled
        @JvmField
        val debugMode = true

        fun toPurchaseInfo(
            googlePlayInAppStore: GooglePlayInAppStore, purchase: Purchase
        ): Purchase2 {
            // SKUs not found in inAppSkuList are dropped, so skuItems may be empty.
            val skuItems = purchase.a().mapNotNull {
                googlePlayInAppStore.findProduct(it)
            }
            return with(purchase.c) {
                // A "purchaseState" of 4 maps to PENDING. Any other value, including a missing
                // field (default 1), maps to PURCHASED.
                val purchaseState = if (optInt("purchaseState", 1) != 4) 1 else 2
                Purchase2(
                    skuItems,
                    optLong("purchaseTime"),
                    optString("orderId").takeUnless { TextUtils.isEmpty(it) } ?: "",
                    optBoolean("autoRenewing"),
                    purchase.b(),
                    optInt("quantity", 1),
                    when (purchaseState) {
                        0 -> PurchaseState.UNSPECIFIED_STATE
                        1 -> PurchaseState.PURCHASED
                        2 -> PurchaseState.PENDING
                        else -> error("Unknown purchase state: $purchaseState")
                    })
            }
        }

        fun logError(errorMessage: String) {
            ServiceLocator.current().logger().error(errorMessage)
        }

        fun logDebug(errorMessage: String) {
            // The cast requires ServiceLocator.current() to be DebugSettings, otherwise it throws
            // ClassCastException.
            if ((ServiceLocator.current() as DebugSettings).isEnabled) {
                ServiceLocator.current().logger().error(errorMessage)
                Log.i("GooglePlayInApp", errorMessage)
            }
        }

        private const val HISTORY_KEY = "IN_APP_PURCHASE_HISTORY_RECORDS"

        // Product ids of earlier in-app purchases, read once from Google Play and then kept in the settings
        suspend fun queryPurchaseHistory(googlePlayInAppStore: GooglePlayInAppStore): Set<String>? {
            val settings = ApplicationDelegateBase.getSettings() as AppSettings
            // Once the key is stored, even with an empty set, Google Play is not asked again. A
            // failed query stores nothing, so the next call retries.
            if (settings.contains(HISTORY_KEY)) return settings.purchaseHistory
            val billingClient = googlePlayInAppStore.getBillingClient()
            val result = suspendCancellableCoroutine<PurchaseHistoryResult> {
                val callback = ContinuationCallback(it)
                val client = billingClient as o3.e_2
                // If c() is false, or if l returns null, the continuation is resumed at once with
                // null records.
                if (!client.c()) {
                    val billingResult = o3.y_2.j
                    client.f.w(d2.a_2.L(2, 11, billingResult))
                    callback.a(billingResult, null)
                } else if (client.l(
                        o3.o0_2(client, "inapp", callback, 1),
                        30000L,
                        o3.g0_2(client, callback),
                        client.h()
                    ) == null
                ) {
                    val billingResult = client.j()
                    client.f.w(d2.a_2.L(25, 11, billingResult))
                    callback.a(billingResult, null)
                }
            }

            // Any non-zero code notifies the listener with 2 and returns null without caching.
            if (result.billingResult.a != 0) {
                googlePlayInAppStore.inAppPurchaseClientListener.notifyError(2)
                logError("Failed to query In-app purchase history async, resultCode: ${result.billingResult.a}")
                return null
            }

            val historySkus = result.records?.flatMap { record ->
                val productIds = ArrayList<String>()
                val json = record.c
                // The "productIds" array takes precedence over a single "productId". A record with
                // neither adds nothing. Duplicates collapse when the list becomes a set.
                if (json.has("productIds")) {
                    val array = json.optJSONArray("productIds")
                    if (array != null) {
                        for (index in 0 until array.length()) {
                            productIds.add(array.optString(index))
                        }
                    }
                } else if (json.has("productId")) {
                    productIds.add(json.optString("productId"))
                }
                productIds
            } ?: emptyList()
            val historySet = historySkus.toSet()
            settings.purchaseHistory = historySet
            return historySet
        }

        fun startConnectionJob(billingClientWrapper: GooglePlayInAppStore) {
            // Only one connection job exists per store. While connectionJob is set, further calls
            // do nothing.
            if (billingClientWrapper.connectionJob == null) {
                val job = SupervisorJob()
                // The job runs on the main thread.
                val scope = CoroutineScope(Dispatchers.Main + job)
                val connection = scope.launch(block = PurchaseSyncCoroutine(billingClientWrapper, null))
                billingClientWrapper.connectionJob = connection
                connection.invokeOnCompletion(LifecycleCallback(billingClientWrapper, 1))
            }
        }
    }

    fun acknowledgePurchase(purchase: Purchase) {
        // Acknowledgement goes ahead when debugMode is true or when debug settings are off.
        if (debugMode || !(ServiceLocator.current() as DebugSettings).isEnabled) {
            // If any product of the purchase is already in productsAcknowledged, the whole
            // purchase is skipped. This method doesn't add to that list.
            for (data in purchase.a()) {
                if (productsAcknowledged.contains(data)) return
            }
            val token = purchase.b()
                ?: throw IllegalArgumentException("Purchase token must be set")
            val acknowledgeParams = o3.b_2()
            acknowledgeParams.a = token
            getBillingClient().a(
                acknowledgeParams,
                androidx.fragment.app.d_2(
                    8,
                    this,
                    purchase
                )
            )
        } else logDebug("Skipping acknowledgement for ${purchase.a()}")
    }

    fun getBillingClient(): o3.d_2 {
        // Calling any billing method before queryProducts has created the client throws
        // IllegalStateException.
        return billingClientApi ?: error("Required value was null.")
    }

    override fun isReady(): Boolean {
        // Both the client check and the inAppProductsAreConnected flag must hold.
        return getBillingClient().c() && inAppProductsAreConnected
    }

    fun findProduct(sku: String): ProductInfo? {
        return inAppSkuList.find {
            it.sku == sku
        }
    }

}
