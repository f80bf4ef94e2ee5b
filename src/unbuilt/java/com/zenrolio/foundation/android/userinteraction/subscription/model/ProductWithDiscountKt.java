/*
 * Wraps a plain Product as a ProductWithDiscount.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import com.zenrolio.foundation.applicationmanagement.market.Product;

public final class ProductWithDiscountKt {
    public static final ProductWithDiscount toProductWithDiscount(Product product) {
        // The second component is always null here.
        return new ProductWithDiscountImpl(product, null);
    }
}
