// Stand-in for the Play Billing library's Purchase (billing library not served here). Only made for products a test marked as bought
// (BillingClient.testSetPurchased).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    public interface PurchaseState { int UNSPECIFIED_STATE = 0; int PURCHASED = 1; int PENDING = 2; }

    private final String productId;
    private final boolean subscription;
    private final long purchaseTime = System.currentTimeMillis();

    Purchase(String productId, boolean subscription) {
        this.productId = productId;
        this.subscription = subscription;
    }

    public List<String> getProducts() { return Collections.singletonList(productId); }

    public String getPurchaseToken() { return "test-token-" + productId; }

    public boolean isAcknowledged() { return false; }

    public long getPurchaseTime() { return purchaseTime; }

    public String getOrderId() { return "GPA.test-" + productId; }

    public boolean isAutoRenewing() { return subscription; }

    public int getQuantity() { return 1; }

    public int getPurchaseState() { return PurchaseState.PURCHASED; }
}
