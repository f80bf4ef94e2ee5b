/*
 * Runs a full billing sync as a suspend extension: it connects the billing client, queries product
 * details for in-app and subscription products, queries owned purchases of both kinds, and
 * reconciles them with locally stored purchase state. Each callback-based billing call is wrapped
 * in suspendCancellableCoroutine, so the steps run strictly in sequence. A failed stage returns
 * early and leaves later stages, and the state they write, untouched; failures are reported
 * through notifyError and logError. Subscription analytics state is kept in per-sku keys of the
 * market logger's options. The final pass updates the client listener's session and notifies its
 * listeners.
 */
package app.billing

import app.logging2.Logs
import app.usage.AdParameter
import app.usage.VarargEvent
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import locator.ServiceLocator
import com.zenrolio.foundation.applicationmanagement.market.Product
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Billing product type used for queries of the given product class.
private inline fun <reified T : Product> productTypeOf(): String = when (T::class) {
    // Maps Product.Purchase to the billing library's in-app type string and Product.Subscription
    // to its subscription string. Any other class, including a subclass of either, reaches error,
    // because the branches compare exact KClass values.
    Product.Purchase::class -> "inapp"
    Product.Subscription::class -> "subs"
    else -> error("Unknown type!")
}

/**
 * Returns nothing; callers see the outcome through the fields it writes (inAppDetails,
 * purchaseTokens, cachedPurchases, inAppProductsAreConnected) and through listener callbacks.
 */
internal suspend fun GooglePlayInAppStore.syncPurchases() {
    val connectedOk = suspendCancellableCoroutine<Boolean> {
        try {
            getBillingClient().startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Resolves true only for response code 0, the billing library's OK code. The
                    // isActive check stops a later disconnect callback from resuming an already
                    // resumed continuation, which would throw.
                    if (it.isActive) it.resume(billingResult.responseCode == 0)
                }

                override fun onBillingServiceDisconnected() {
                    if (it.isActive) it.resume(false)
                }
            })
        } catch (e: SecurityException) {
            // A SecurityException from startConnection counts as a failed connection, so the sync
            // ends after logging the exception.
            if (it.isActive) it.resume(false)
            ServiceLocator.get().logger.logException(e)
        }
    }

    if (!connectedOk) {
        return
    }

    val inAppType = productTypeOf<Product.Purchase>()
    // Only Product.Purchase entries of inAppSkuList go into this query; subscriptions use the
    // separate query below.
    val inAppProductList = inAppSkuList.mapNotNull { it as? Product.Purchase }.map {
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(it.sku)
            .setProductType(inAppType)
            .build()
    }
    // With no in-app products the query is skipped, and the empty list counts as success.
    val inAppDetails = if (inAppProductList.isEmpty()) {
        emptyList()
    } else {
        val params = QueryProductDetailsParams.newBuilder().setProductList(inAppProductList).build()
        val billingClient = getBillingClient()

        val result = suspendCancellableCoroutine<Pair<BillingResult, List<ProductDetails>>> {
            // The callback resumes without a guard; the pair carries the result code and the
            // details out of the callback together.
            billingClient.queryProductDetailsAsync(params) { billingResult, details -> it.resume(billingResult to details) }
        }

        if (result.first.responseCode == 0) {
            result.second
        } else {
            inAppPurchaseClientListener.notifyError(2)
            GooglePlayInAppStore.logError("Failed to query product details, resultCode: " + result.first.responseCode)
            // null marks a failed query, which is distinct from an empty list of details.
            null
        }
    }

    // Returning here leaves the existing inAppDetails map and all later state unchanged.
    if (inAppDetails == null) {
        return
    }

    val subType = productTypeOf<Product.Subscription>()
    val subProductList = inAppSkuList.mapNotNull { it as? Product.Subscription }.map {
        QueryProductDetailsParams.Product.newBuilder()
            .setProductId(it.sku)
            .setProductType(subType)
            .build()
    }
    val subDetails = if (subProductList.isEmpty()) {
        emptyList()
    } else {
        val params = QueryProductDetailsParams.newBuilder().setProductList(subProductList).build()
        val billingClient = getBillingClient()

        val result = suspendCancellableCoroutine<Pair<BillingResult, List<ProductDetails>>> {
            billingClient.queryProductDetailsAsync(params) { billingResult, details -> it.resume(billingResult to details) }
        }

        if (result.first.responseCode != 0) {
            inAppPurchaseClientListener.notifyError(2)
            GooglePlayInAppStore.logError("Failed to query product details, resultCode: " + result.first.responseCode)
            null
        } else {
            result.second
        }
    }

    if (subDetails == null) {
        return
    }

    // Merges both detail lists into one set, so details that are equal appear only once.
    val allDetails = (inAppDetails.toMutableSet().apply { addAll(subDetails) })

    // The map is rebuilt only after both detail queries succeed; details whose productId
    // findProduct cannot resolve are dropped.
    this.inAppDetails.clear()
    allDetails.forEach {
        val productId = it.productId
        val product = findProduct(productId)
        if (product != null) {
            this.inAppDetails[product] = it
        }
    }

    // Set once the details are stored, even if a purchase query below then fails.
    inAppProductsAreConnected = true

    val inAppPurchaseType = productTypeOf<Product.Purchase>()
    val inAppBillingClient = getBillingClient()
    val inAppResult = suspendCancellableCoroutine<Pair<BillingResult, List<Purchase>>> {
        inAppBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().apply {
                setProductType(inAppPurchaseType)
            }.build()) { billingResult, purchases -> it.resume(billingResult to purchases) }
    }
    val inAppPurchases = if (inAppResult.first.responseCode == 0) {
        inAppResult.second.forEach { purchase ->
            if (!purchase.isAcknowledged) {
                // Every unacknowledged purchase returned is sent for acknowledgement on each sync.
                acknowledgePurchase(purchase)
            }
            purchase.products.forEach { sku ->
                val product = findProduct(sku)
                if (product is Product.Purchase) {
                    // Stores the token per product; a purchase that covers several products writes
                    // the same token under each of them.
                    purchaseTokens[product] = purchase.purchaseToken
                }
            }
        }
        inAppResult.second
    } else {
        inAppPurchaseClientListener.notifyError(2)
        GooglePlayInAppStore.logError("Failed to query purchases, resultCode: " + inAppResult.first.responseCode)
        null
    }

    if (inAppPurchases == null) {
        return
    }

    val subPurchaseType = productTypeOf<Product.Subscription>()
    val subBillingClient = getBillingClient()
    val subResult = suspendCancellableCoroutine<Pair<BillingResult, List<Purchase>>> {
        subBillingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().apply {
                setProductType(subPurchaseType)
            }.build()) { billingResult, purchases -> it.resume(billingResult to purchases) }
    }
    val subPurchases = if (subResult.first.responseCode == 0) {
        subResult.second.forEach { purchase ->
            if (!purchase.isAcknowledged) {
                acknowledgePurchase(purchase)
            }
            purchase.products.forEach { sku ->
                val product = findProduct(sku)
                if (product is Product.Subscription) {
                    val purchaseTime = purchase.purchaseTime
                    marketLogger.apply {
                        val settings = options
                        val sku = product.sku
                        // Trial and renewal events are tracked only for skus whose subscribed key
                        // exists in the options.
                        if (settings.contains("subscribed$sku")) {
                            val now = System.currentTimeMillis()
                            val trialComplete = settings.getBoolean("trial_complete$sku", false)
                            // The trial lasts one week
                            if (!trialComplete && now - purchaseTime > 604800000L) {
                                // trial_complete is written after logging, so TrialComplete fires
                                // once per sku until the key is removed on cancellation below.
                                limits.logEvent(VarargEvent("TrialComplete", AdParameter(sku, "product")))
                                settings.putBoolean("trial_complete$sku", true)
                            }

                            // Billing period length in milliseconds
                            val duration = when (product) {
                                is Product.Subscription.Weekly -> 604800000L
                                is Product.Subscription.Monthly -> 2419200000L
                                is Product.Subscription.Trimonthly -> 7257600000L
                                is Product.Subscription.Semiannual -> 14515200000L
                                is Product.Subscription.Annual -> 29030400000L
                            }

                            if (duration > 0) {
                                // Counts whole billing periods since purchase. For example, a
                                // weekly product bought 15 days ago gives 1296000000 / 604800000 =
                                // 2, which logs SubscriptionRenew2.
                                val renewCount = (now - purchaseTime) / duration
                                // renew_reported holds the last logged count, so each count is
                                // logged once. A count of 0, inside the first period, logs
                                // nothing.
                                if (renewCount > 0 && renewCount != settings.getLong("renew_reported$sku", 0L)) {
                                    limits.logEvent(VarargEvent("SubscriptionRenew$renewCount", AdParameter(sku, "product")))
                                    settings.putLong("renew_reported$sku", renewCount)
                                }
                            }
                        }
                    }
                }
            }
        }
        subResult.second
    } else {
        inAppPurchaseClientListener.notifyError(2)
        GooglePlayInAppStore.logError("Failed to query purchases, resultCode: " + subResult.first.responseCode)
        null
    }

    if (subPurchases == null) {
        return
    }

    // Purchase history is consulted only when testMode is true; otherwise ownership rests on the
    // two purchase queries alone.
    val historySkus = if (!testMode) {
        emptySet<String>()
    } else {
        GooglePlayInAppStore.queryPurchaseHistory(this)
    }

    // A null history result ends the sync before cachedPurchases or any stored state changes.
    if (historySkus == null) {
        return
    }

    val inAppInfos = inAppPurchases.map { GooglePlayInAppStore.toPurchaseInfo(this, it) }
    val subInfos = subPurchases.map { GooglePlayInAppStore.toPurchaseInfo(this, it) }
    // Subscription infos come first in the cached list, followed by in-app infos.
    cachedPurchases = subInfos + inAppInfos

    val inAppSkus = inAppPurchases.flatMap { it.products }
    val subSkus = subPurchases.flatMap { it.products }
    // Union of the history, subscription and in-app skus; a sku counts as owned if any of these
    // sources reports it.
    val ownedSkus = historySkus + (subSkus + inAppSkus)

    // Products stored as purchased that are no longer owned were refunded or cancelled
    inAppSkuList.forEach { product ->
        if (storage.isPurchased(product) && !ownedSkus.contains(product.sku)) {
            // A refund event is dispatched for every product that storage marks as purchased but
            // that no source owns any more.
            Logs.dispatchEvent(VarargEvent("refund", AdParameter(product.sku, "product")))
            if (product is Product.Subscription) {
                val price = purchase(product)
                val currencyCode = price?.currencyCode
                val priceMicros = price?.priceMicros
                marketLogger.apply {
                    val settings = options
                    val sku = product.sku
                    // Classifies the cancellation by comparing the current price with the saved
                    // one in the same currency. For example, a saved 4990000 micros and a current
                    // 5990000 micros give price_increased. A missing price, a different currency
                    // or a saved value of 0 gives other.
                    val cancelType = if (currencyCode != null && priceMicros != null) {
                        val savedCurrencyCode = settings.getString("currency_code$sku")
                        val savedPriceMicros = settings.getLong("price_micros$sku", 0L)
                        if (currencyCode == savedCurrencyCode && savedPriceMicros != 0L) {
                            when {
                                priceMicros > savedPriceMicros -> "price_increased"
                                priceMicros < savedPriceMicros -> "price_decreased"
                                else -> "other"
                            }
                        } else {
                            "other"
                        }
                    } else {
                        "other"
                    }
                    limits.logEvent(VarargEvent("SubscriptionCancel", AdParameter(sku, "product"), AdParameter(cancelType, "type")))
                    // Removing the subscribed key makes the trial and renewal tracking above skip
                    // this sku until the key is set again.
                    settings.remove("subscribed$sku")
                    settings.remove("trial_complete$sku")
                    settings.remove("renew_reported$sku")
                    settings.remove("currency_code$sku")
                    settings.remove("price_micros$sku")
                }
            }
            // productsAcknowledged is keyed by sku, so the entry for the lost product is dropped
            // too.
            productsAcknowledged.remove(product.sku)
        }
    }

    val clientListener = inAppPurchaseClientListener
    val detailsProducts = this.inAppDetails.keys.toList()
    val ownedSkuList = ownedSkus.toList()

    clientListener.session.apply {
        connectionFailed = false
        // Cleared first, so pendingProducts reflects only the outcome of this sync.
        pendingProducts.clear()

        // Each configured product falls into exactly one case: lost, owned, known to the store but
        // not owned, or unknown.
        for (product in config.allProducts.map { it as Product }) {
            // Purchased locally but not owned any more
            if (productSource.isPurchased(product) && !ownedSkuList.contains(product.sku)) {
                // android.test.purchased is never treated as lost.
                if ("android.test.purchased" == product.sku) {
                    continue
                }
                if (product is Product.Subscription) {
                    paidStatusStorage.wasSubCanceled = true
                }
                // A lost product is cancelled in productSource, announced to listeners as removed
                // and also added to pendingProducts.
                productSource.handleCancelled(product)
                listeners.forEach {
                    it.onProductRemoved(product)
                }
                pendingProducts.add(product)
                continue
            }

            // Owned but not yet stored as purchased
            if (ownedSkuList.contains(product.sku)) {
                // Only newly owned products are stored and announced, so repeated syncs don't fire
                // onProductAdded again.
                if (!productSource.isPurchased(product)) {
                    productSource.setPurchased(product)
                    listeners.forEach {
                        it.onProductAdded(product)
                    }
                }
                continue
            }

            // The product is not owned but has store details, so it is listed as pending.
            if (detailsProducts.contains(product)) {
                pendingProducts.add(product)
                continue
            }

            // Neither owned nor described by the store, so the product is only logged.
            Logs.logMessage("Found unknown sku: " + product.sku + " ")
        }

        // Listeners are notified once, after the whole session has been updated.
        notifyListeners(listeners)
    }
}
