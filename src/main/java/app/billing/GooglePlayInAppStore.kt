/*
 * Connects the app's product list to Google Play Billing. queryProducts must run first: it creates
 * the single Play client and its purchases-updated listener, and registers a network callback and
 * a process-start observer; getBillingClient, and every method using it, throws until then.
 * purchase turns the Play details stored in inAppDetails into a PurchaseResult, and launchPurchase
 * picks an offer and opens the Play purchase screen. Purchases that Play reports are acknowledged
 * and passed to the stored PurchaseResultNotifier. The companion object converts Play purchases,
 * logs, caches the in-app purchase history in settings, and starts a purchase-sync job only when
 * none is recorded.
 */
package app.billing

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.SystemClock
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.debug.menu.DebugMenu
import app.debug.menu.MenuCategory
import app.prefs.PrefixedPreferenceStore
import app.purchase.BillingClient
import app.purchase.PurchaseResultNotifier
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.UnwantedStartActivityDetector
import com.zenrolio.foundation.applicationmanagement.market.Product
import com.zenrolio.foundation.applicationmanagement.market.ProductDetails
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import locator.ServiceLocator
import platform.PlatformSpecific
import purchase.ProductInfo
import purchase.Purchase2
import purchase.PurchaseHandler
import purchase.PurchaseResult
import purchase.PurchaseState
import kotlin.coroutines.resume
import com.android.billingclient.api.BillingClient as PlayBillingClient
import com.android.billingclient.api.ProductDetails as PlayProductDetails

class GooglePlayInAppStore(
    val storage: PurchaseHandler, val testMode: Boolean = false
) : BillingClient {

    /**
     * Set by queryProducts, so any notification before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var inAppPurchaseClientListener: PurchaseResultNotifier
    /**
     * The products passed to queryProducts. findProduct searches only this list, so Play product
     * ids missing here are dropped when purchases are reported or converted.
     */
    val inAppSkuList = ArrayList<ProductInfo>()
    /**
     * Play details for each product. purchase returns null, and launchPurchase reports error 5,
     * for a product with no entry here.
     */
    val inAppDetails = mutableMapOf<ProductInfo, PlayProductDetails>()
    // Purchase token of each owned one-time product, used by the debug menu's "Consume purchase"
    val purchaseTokens = mutableMapOf<ProductInfo, String>()
    /**
     * The second condition of isReady, checked alongside the Play client's own ready flag.
     */
    var inAppProductsAreConnected = false
    /**
     * Play product ids whose acknowledgement came back OK. acknowledgePurchase consults this list
     * before sending a request.
     */
    val productsAcknowledged = ArrayList<String>()
    /**
     * Null until the first queryProducts call. That call's null check turns later calls into
     * no-ops, and getBillingClient throws while this is null.
     */
    var billingClientApi: PlayBillingClient? = null
    var cachedPurchases: List<Purchase2>? = null
    /**
     * Built on first access from the app settings under the prefix "subscriptionLogger" and the
     * locator's logger.
     */
    val marketLogger by lazy {
        ProductDetails(PrefixedPreferenceStore(ApplicationDelegateBase.getSettings(), "subscriptionLogger"), ServiceLocator.get().logger)
    }

    /**
     * Only the first subscription offer's phases are read. Example: a Monthly product whose phases
     * are a free P1W phase with recurrence mode 2 and a P1M phase at 4990000 micros yields the P1M
     * price, currency and formatted text, with trialDays 7.
     */
    override fun purchase(product: ProductInfo): PurchaseResult? {
        val details = inAppDetails[product] ?: return null
        // A product type other than "inapp" or "subs" throws instead of returning null. So does a
        // "subs" item paired with a product that isn't a subscription.
        val phases = details.subscriptionOfferDetails?.getOrNull(0)?.pricingPhases?.pricingPhaseList.orEmpty()
        // For "inapp", pricedPhase stays null, so the price fields below fall back to the one-time
        // offer. For "subs", only the phase whose billing period matches the subscription kind is
        // used, and if none matches the method returns null.
        val pricedPhase = when (details.productType) {
            "inapp" -> null
            "subs" -> {
                if (product is Product.Subscription) {
                    phases.find {
                        it.billingPeriod == when (product) {
                            is Product.Subscription.Weekly -> "P1W"
                            is Product.Subscription.Monthly -> "P1M"
                            is Product.Subscription.Trimonthly -> "P3M"
                            is Product.Subscription.Semiannual -> "P6M"
                            is Product.Subscription.Annual -> "P1Y"
                        }
                    } ?: return null
                } else {
                    error("Unknown product type")
                }
            }

            else -> error("Unknown product type")
        }
        val oneTime = details.oneTimePurchaseOfferDetails
        // Each field takes the subscription phase first and the one-time offer second. If both are
        // missing, the whole result is null.
        val offerPrice = pricedPhase?.formattedPrice ?: oneTime?.formattedPrice ?: return null
        val priceMicros = pricedPhase?.priceAmountMicros ?: oneTime?.priceAmountMicros ?: return null
        val currencyCode = pricedPhase?.priceCurrencyCode ?: oneTime?.priceCurrencyCode ?: return null
        // Length of the free trial phase in days, 0 when there is none
        val trialDuration = phases.find { it.recurrenceMode == 2 && it.priceAmountMicros == 0L }?.billingPeriod
        val trialDays = if (trialDuration != null) {
            // Takes the first number-and-unit pair, counting a month as 30 days and a year as 365.
            // So "P3D" gives 3, "P2W" gives 14 and "P1Y" gives 365. No match, or a number too
            // large for Int, gives 0.
            val dayPeriod = Regex("P(\\d+?)([DWMY])", RegexOption.IGNORE_CASE)
            dayPeriod.find(trialDuration)?.let {
                val count = it.groupValues[1].toIntOrNull() ?: 0
                when (it.groupValues[2].lowercase()) {
                    "d" -> count * 1
                    "w" -> count * 7
                    "m" -> count * 30
                    "y" -> count * 365
                    else -> 0
                }
            } ?: 0
        } else 0
        return PurchaseResult(product.sku, offerPrice, priceMicros, currencyCode, trialDays)
    }

    /**
     * Error code 5 covers both a client that isn't ready and a product without details. The
     * outcome of the flow arrives later through the listener built in queryProducts.
     */
    override fun launchPurchase(activity: FragmentActivity?, product: Product) {
        if (!isReady()) {
            inAppPurchaseClientListener.notifyError(5)
            return
        }
        val details = inAppDetails[product]
        if (details == null) {
            ServiceLocator.get().logger.logException(RuntimeException("Trying to purchase unknown sku: ${product.sku}"))
            inAppPurchaseClientListener.notifyError(5)
            return
        }
        // One-time products need no offer token; "subs" items get one below.
        var offerToken: String? = null
        if (details.productType == "subs") {
            // !! throws when a "subs" item has no offer list, and first() throws when the
            // list is empty.
            val subscriptionOffers = details.subscriptionOfferDetails!!
            // Offer choice: the first offer holding a zero-priced phase with recurrence mode 2
            // wins. Otherwise the offer with the lowest non-zero phase price wins, and on a tie
            // the earlier offer is kept because the comparison is strict.
            val freeOffer = subscriptionOffers.firstOrNull { offer ->
                offer.pricingPhases.pricingPhaseList
                    .any { pricingPhase -> pricingPhase.recurrenceMode == 2 && pricingPhase.priceAmountMicros == 0L }
            }
            // Example: offers A and B whose lowest paid phases cost 2990000 and 1990000 micros
            // give B's token.
            offerToken = (freeOffer ?: subscriptionOffers.drop(1).fold(subscriptionOffers.first()) { cheapest, offer ->
                // select lowest price
                if (cheapest.pricingPhases.pricingPhaseList.lowestPriceMicros() > offer.pricingPhases.pricingPhaseList.lowestPriceMicros()) offer else cheapest
            }).offerToken
        }
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .apply { if (offerToken != null) setOfferToken(offerToken) }
            .build()
        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productDetailsParams)).build()
        UnwantedStartActivityDetector.getInstance()
        // The detector permits activity starts for 10000 ms from now. This is set before the
        // purchase screen is launched so that launch falls inside the window.
        UnwantedStartActivityDetector.lastUserInteraction = SystemClock.elapsedRealtime()
        UnwantedStartActivityDetector.graceMillis = 10000L
        // activity!! throws when no activity is passed.
        getBillingClient().launchBillingFlow(activity!!, billingFlowParams)
    }

    /**
     * Drops zero-priced phases and returns the smallest remaining priceAmountMicros, so [0,
     * 4990000, 2990000] gives 2990000. minBy throws NoSuchElementException when no paid phase is
     * left, so callers need at least one.
     */
    fun List<PlayProductDetails.PricingPhase>.lowestPriceMicros(): Long {
        return filterNot {
            it.priceAmountMicros == 0L
        }.minBy {
            it.priceAmountMicros
        }.priceAmountMicros
    }

    /**
     * Runs its setup once: later calls return at the null check, so a second listener or product
     * list is ignored.
     */
    override fun queryProducts(productList: List<*>, listener: PurchaseResultNotifier) {
        if (billingClientApi != null) return
        this.inAppPurchaseClientListener = listener
        inAppSkuList.addAll(productList.map { it as ProductInfo })
        val application: Context = ApplicationDelegateBase.getInstance()
        billingClientApi = PlayBillingClient.newBuilder(application).setListener { billingResult, purchases ->
            // Bought products are acknowledged and reported; a pending purchase is not paid yet,
            // and a purchase the user cancelled reports nothing.
            if (billingResult.responseCode == PlayBillingClient.BillingResponseCode.OK && purchases != null) {
                // Each purchased item is acknowledged. Then every product id in it that
                // findProduct recognises goes to notifyPurchased, and unknown ids are skipped
                // without any report.
                for (purchase in purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                    acknowledgePurchase(purchase)
                    purchase.products.mapNotNull { findProduct(it) }.forEach { listener.notifyPurchased(it) }
                }
            } else if (billingResult.responseCode != PlayBillingClient.BillingResponseCode.USER_CANCELED) {
                // Any other result goes to notifyError with Play's response code. This includes OK
                // with a null purchase list.
                listener.notifyError(billingResult.responseCode)
            }
        }.enablePendingPurchases().build()

        // Throws IllegalStateException when the system returns no ConnectivityManager.
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
            ?: error("The service ${ConnectivityManager::class.java.simpleName} could not be retrieved.")
        try {
            // Purchases are synced again whenever a network comes up.
            connectivityManager.registerNetworkCallback(NetworkRequest.Builder().build(), object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Each callback starts a new coroutine. startConnectionJob itself prevents a
                    // second sync while connectionJob is set.
                    CoroutineScope(Dispatchers.Main).launch { startConnectionJob(this@GooglePlayInAppStore) }
                }
            })
        } catch (e: SecurityException) {
            // If registration throws SecurityException, the exception is logged as a warning and
            // setup continues without network-triggered syncs.
            ServiceLocator.get().logger.logWarning("RD-1423", e)
        }
        // Observes the whole process, so onStart runs each time the app comes to the foreground.
        // It also runs once right away if the process is already started when the observer is
        // added.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = LifecycleCallback(this@GooglePlayInAppStore, 0).invoke(owner)
        })

        // Consume entries exist only for one-time Product.Purchase items, and only if the debug
        // menu was unlocked when this setup ran.
        if (DebugMenu.isUnlocked) {
            val purchases =
                inAppSkuList.filterIsInstance<Product.Purchase>()
            for (product in purchases) {
                DebugMenu.addText(
                    MenuCategory("Google in-app Purchase"),
                    "Consume purchase",
                    "Click to consume ${product.sku}"
                ) { _, _ ->
                    val token = purchaseTokens[product]
                    // The token is read at click time, so a token recorded after setup can still
                    // be consumed.
                    if (token == null) logDebug("Nothing to consume for ${product.sku}")
                    else getBillingClient().consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(token).build()) { result, _ ->
                        logDebug("Consumed ${product.sku}, resultCode: ${result.responseCode}")
                    }
                }
            }
        }
    }

    /**
     * Job of the running purchase sync. startConnectionJob launches a new one only while this is
     * null.
     */
    var connectionJob: Job? = null

    companion object {

        // When false, acknowledgement is skipped while debug settings are enabled
        @JvmField
        val debugMode = true

        /**
         * Product ids unknown to findProduct are dropped, so skuItems can be empty. A null orderId
         * becomes an empty string.
         */
        fun toPurchaseInfo(
            googlePlayInAppStore: GooglePlayInAppStore, purchase: Purchase
        ): Purchase2 {
            val skuItems = purchase.products.mapNotNull {
                googlePlayInAppStore.findProduct(it)
            }
            // PENDING maps to PENDING. Any other state maps to PURCHASED.
            return Purchase2(
                skuItems,
                purchase.purchaseTime,
                purchase.orderId ?: "",
                purchase.isAutoRenewing,
                purchase.purchaseToken,
                purchase.quantity,
                if (purchase.purchaseState == Purchase.PurchaseState.PENDING) PurchaseState.PENDING else PurchaseState.PURCHASED
            )
        }

        /**
         * Always reports, wrapping the message in a RuntimeException for the locator's logger.
         */
        fun logError(errorMessage: String) {
            ServiceLocator.get().logger.logException(RuntimeException(errorMessage))
        }

        /**
         * Acts only on a debug platform. There it reports the message like logError and also
         * writes it to logcat under the tag GooglePlayInApp.
         */
        fun logDebug(errorMessage: String) {
            if ((ServiceLocator.get() as PlatformSpecific).isDebug) {
                ServiceLocator.get().logger.logException(RuntimeException(errorMessage))
                Log.i("GooglePlayInApp", errorMessage)
            }
        }

        private const val HISTORY_KEY = "IN_APP_PURCHASE_HISTORY_RECORDS"

        // Product ids of earlier in-app purchases, read once from Google Play and then kept in the settings
        suspend fun queryPurchaseHistory(googlePlayInAppStore: GooglePlayInAppStore): Set<String>? {
            val settings = ApplicationDelegateBase.getSettings()
            // Once the key exists, the stored comma-separated ids are returned without asking
            // Play. The isNotEmpty filter turns a stored empty list back into an empty set.
            if (settings.contains(HISTORY_KEY)) return settings.getString(HISTORY_KEY).split(',').filter { it.isNotEmpty() }.toSet()
            val billingClient = googlePlayInAppStore.getBillingClient()
            // Suspends until Play's callback delivers the billing result and the record list as a
            // pair.
            val result = suspendCancellableCoroutine { continuation ->
                billingClient.queryPurchaseHistoryAsync(
                    QueryPurchaseHistoryParams.newBuilder().setProductType(PlayBillingClient.ProductType.INAPP).build()
                ) { billingResult, records -> continuation.resume(billingResult to records) }
            }

            // Any code other than 0 reports error 2, is logged and returns null. Nothing is
            // cached, so the next call asks Play again.
            if (result.first.responseCode != 0) {
                googlePlayInAppStore.inAppPurchaseClientListener.notifyError(2)
                logError("Failed to query In-app purchase history async, resultCode: ${result.first.responseCode}")
                return null
            }

            // Duplicates collapse when the list becomes a set.
            val historySet = result.second.orEmpty().flatMap(PurchaseHistoryRecord::getProducts).toSet()
            // Written only after a successful query. After that, this method reads only the cached
            // value.
            settings.putString(HISTORY_KEY, historySet.joinToString(","))
            return historySet
        }

        /**
         * The sync runs on the main dispatcher in its own scope with a SupervisorJob, not tied to
         * any caller's scope. LifecycleCallback with argument 1 runs when the job completes.
         */
        fun startConnectionJob(billingClientWrapper: GooglePlayInAppStore) {
            if (billingClientWrapper.connectionJob == null) {
                val job = SupervisorJob()
                val scope = CoroutineScope(Dispatchers.Main + job)
                val connection = scope.launch { billingClientWrapper.syncPurchases() }
                billingClientWrapper.connectionJob = connection
                connection.invokeOnCompletion(LifecycleCallback(billingClientWrapper, 1))
            }
        }
    }

    /**
     * Acknowledgement is asynchronous: productsAcknowledged grows only in the callback. A non-OK
     * result is logged through logError and leaves the ids out, so a later call sends the request
     * again.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        if (debugMode || !(ServiceLocator.get() as PlatformSpecific).isDebug) {
            // If any product of the purchase is already in productsAcknowledged, the whole
            // purchase is skipped; its products are added once the store confirms.
            for (data in purchase.products) {
                if (productsAcknowledged.contains(data)) return
            }
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            getBillingClient().acknowledgePurchase(acknowledgeParams) { result ->
                if (result.responseCode == PlayBillingClient.BillingResponseCode.OK) productsAcknowledged.addAll(purchase.products)
                else logError("Failed to acknowledge ${purchase.products}, resultCode: ${result.responseCode}")
            }
        } else logDebug("Skipping acknowledgement for ${purchase.products}")
    }

    /**
     * Throws IllegalStateException until queryProducts has created the client.
     */
    fun getBillingClient(): PlayBillingClient {
        return billingClientApi ?: error("Required value was null.")
    }

    /**
     * Both flags must hold. Like every getBillingClient caller, this throws before queryProducts
     * has run.
     */
    override fun isReady(): Boolean {
        return getBillingClient().isReady && inAppProductsAreConnected
    }

    /**
     * Linear search over the products given to queryProducts: the first item with a matching sku
     * wins, and an unknown sku gives null.
     */
    fun findProduct(sku: String): ProductInfo? {
        return inAppSkuList.find {
            it.sku == sku
        }
    }

}
