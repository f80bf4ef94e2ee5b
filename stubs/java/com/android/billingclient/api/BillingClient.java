// Stand-in for the Play Billing library's BillingClient (com.android.billingclient:billing), which is not served here.
// It connects at once, answers product details from billing-prices.properties (system property "billing.prices" names a
// file, else the classpath resource), reports no purchases and ends every purchase flow unpaid (USER_CANCELED).
// Only a test's own call to testSetPurchased(...) makes it report products as bought. With system property
// "billing.unreachable" = true the store cannot be reached: queries and purchase flows answer SERVICE_UNAVAILABLE.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class BillingClient {
    public interface ProductType { String INAPP = "inapp"; String SUBS = "subs"; }

    public interface BillingResponseCode { int OK = 0; int USER_CANCELED = 1; int SERVICE_UNAVAILABLE = 2; int ITEM_UNAVAILABLE = 4; int DEVELOPER_ERROR = 5; }

    private static final Set<String> testOwned = new LinkedHashSet<>();

    /** Test hook: the given product ids count as bought from now on (empty call clears them). */
    public static void testSetPurchased(String... productIds) {
        if (productIds.length == 0) testOwned.clear();
        testOwned.addAll(Arrays.asList(productIds));
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /**
     * The context is ignored here, whereas the library's builder keeps it for connecting to the
     * Play Store service.
     */
    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        /**
         * Does nothing in this stub; in the library it enables pending purchases.
         */
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public boolean isReady() { return ready; }

    /**
     * Here the client is ready and OK is reported at once on the caller's thread, whereas the
     * library binds to the Play Store service and answers later.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() { ready = false; }

    private static int reachable() {
        return Boolean.getBoolean("billing.unreachable") ? BillingResponseCode.SERVICE_UNAVAILABLE : BillingResponseCode.OK;
    }

    static Properties prices() {
        Properties properties = new Properties();
        String file = System.getProperty("billing.prices");
        try (InputStream in = file != null ? new FileInputStream(file) : BillingClient.class.getClassLoader().getResourceAsStream("billing-prices.properties")) {
            if (in != null) properties.load(in);
        } catch (Exception ignored) {
            // no prices: no product gets details
        }
        return properties;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        Properties prices = prices();
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            String price = prices.getProperty(product.productId);
            if (price != null) details.add(ProductDetails.of(product.productId, product.productType, price.trim().split("\\s+")));
        }
        // A client that is not connected gets SERVICE_UNAVAILABLE here, where the library answers
        // SERVICE_DISCONNECTED.
        responseListener.onProductDetailsResponse(new BillingResult(ready ? reachable() : BillingResponseCode.SERVICE_UNAVAILABLE, ""), reachable() == BillingResponseCode.OK ? details : new ArrayList<>());
    }

    private List<Purchase> owned(String productType) {
        List<Purchase> purchases = new ArrayList<>();
        Properties prices = prices();
        for (String id : testOwned) {
            String[] price = prices.getProperty(id, "").trim().split("\\s+");
            boolean subs = price.length > 2;
            if (subs == ProductType.SUBS.equals(productType)) purchases.add(new Purchase(id, subs));
        }
        return purchases;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        // Answers without checking the connection, unlike the library, which reports
        // SERVICE_DISCONNECTED when not ready.
        responseListener.onQueryPurchasesResponse(new BillingResult(reachable(), ""), owned(params.productType));
    }

    public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : owned(params.productType)) records.add(new PurchaseHistoryRecord(purchase.getProducts()));
        responseListener.onPurchaseHistoryResponse(new BillingResult(reachable(), ""), records);
    }

    /** The flow ends at once: bought only for a product a test marked, else cancelled by the user. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String id = params.productDetailsParamsList.get(0).productDetails.getProductId();
        boolean subs = ProductType.SUBS.equals(params.productDetailsParamsList.get(0).productDetails.getProductType());
        if (reachable() != BillingResponseCode.OK) {
            listener.onPurchasesUpdated(new BillingResult(reachable(), "Service unavailable"), null);
        } else if (testOwned.contains(id)) {
            List<Purchase> bought = new ArrayList<>();
            bought.add(new Purchase(id, subs));
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), bought);
        } else {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.USER_CANCELED, "User canceled"), null);
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        // Always OK whatever the token or connection; the library acknowledges on the server, and
        // that can fail.
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        testOwned.remove(params.purchaseToken.replaceFirst("^test-token-", ""));
        responseListener.onConsumeResponse(new BillingResult(BillingResponseCode.OK, ""), params.purchaseToken);
    }
}
