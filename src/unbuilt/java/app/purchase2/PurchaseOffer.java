/*
 * Holds one product offer with its position and display fields. Price, badge, subtitle and
 * placement start empty, and the two themes start at fixed style resources; only price, theme and
 * dialogTheme can be reassigned later.
 */
package app.purchase2;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import zenvetec.mirror.pro.R;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOffer {
    public String price;
    public final String badge;
    public final String subtitle;
    public final String placement;
    public int theme;
    public int dialogTheme;
    public final Product product;
    public final int position;

    public PurchaseOffer(Product product, int position) {
        Intrinsics.checkNotNullParameter(product, "product");
        this.product = product;
        this.position = position;
        this.price = "";
        this.badge = "";
        this.subtitle = "";
        this.placement = "";
        this.theme = R.style.Theme_Purchase;
        this.dialogTheme = R.style.Theme_Dialog_NoInternet;
    }
}
