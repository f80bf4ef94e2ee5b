// Stand-in for the Play Billing library's PurchaseHistoryRecord (billing library not served here): the products of an earlier purchase.
package com.android.billingclient.api;

import java.util.List;

public final class PurchaseHistoryRecord {
    private final List<String> products;

    PurchaseHistoryRecord(List<String> products) { this.products = products; }

    public List<String> getProducts() { return products; }
}
