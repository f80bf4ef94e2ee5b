/*
 * Value-style bundle of the four parts the purchase feature runs on: a billing client, a purchase
 * handler used as storage, the product catalog and the in-house configuration. The constructor
 * rejects a null for any part, so equals, hashCode and toString use the fields without null
 * checks. Two configs are equal only when all four parts are equal by their own equals.
 */
package app.purchase;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import purchase.NoOpPurchaseHandler;
import purchase.PurchaseHandler;

public final class InAppPurchaseConfig {
    public final BillingClient client;
    public final PurchaseHandler storage;
    public final InAppProducts products;
    public final InHouseConfiguration inHouseConfiguration;

    static {
        new InAppPurchaseConfig(
                (BillingClient)(new NullBillingClient()),
                (PurchaseHandler)(new NoOpPurchaseHandler()),
                new InAppProducts(new Product.Purchase(""), Collections.emptyList()),
                (InHouseConfiguration)(new NoInHouseConfiguration())
        );
    }

    /**
     * Each check throws before any field is assigned, so no config exists with a null part.
     */
    public InAppPurchaseConfig(BillingClient client, PurchaseHandler storage, InAppProducts products, InHouseConfiguration inHouseConfiguration) {
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(inHouseConfiguration, "inHouseConfiguration");
        this.client = client;
        this.storage = storage;
        this.products = products;
        this.inHouseConfiguration = inHouseConfiguration;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InAppPurchaseConfig)) return false;
        InAppPurchaseConfig config = (InAppPurchaseConfig)other;
        if (!Intrinsics.areEqual(client, config.client)) return false;
        if (!Intrinsics.areEqual(storage, config.storage)) return false;
        // InAppProducts defines no equals, so products match here only when both configs hold the
        // same instance.
        if (!Intrinsics.areEqual(products, config.products)) return false;
        if (!Intrinsics.areEqual(inHouseConfiguration, config.inHouseConfiguration)) return false;
        return true;
    }

    public final int hashCode() {
        // Standard 31-multiplier combination; with part hashes 1, 2, 3 and 4 it gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return (((client.hashCode() * 31 + storage.hashCode()) * 31 + products.hashCode()) * 31 + inHouseConfiguration.hashCode());
    }

    public final String toString() {
        return "InAppPurchaseConfig(client=" + client + ", storage=" + storage + ", products=" + products + ", inHouseConfiguration=" + inHouseConfiguration + ")";
    }
}
