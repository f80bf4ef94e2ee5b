package app.purchase;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class InAppProducts {
    public final Product.Purchase removeAds;
    public final List premium;
    public final List allProducts;

    public InAppProducts(Product.Purchase removeAds, List<? extends Product> premium, Product... otherProducts) {
        Intrinsics.checkNotNullParameter(removeAds, "removeAds");
        Intrinsics.checkNotNullParameter(premium, "premium");
        Intrinsics.checkNotNullParameter(otherProducts, "otherProducts");
        this.removeAds = removeAds;
        this.premium = premium;
        // removeAds is appended after otherProducts, and premium goes first.
        // Merging through a set keeps a product that is listed twice only once. Example: premium
        // [A, B], others [B], removeAds R gives the three entries A, B and R.
        LinkedHashSet<Product> all = new LinkedHashSet<>(premium);
        all.addAll(Arrays.asList(otherProducts));
        all.add(removeAds);
        this.allProducts = new ArrayList<>(all);
    }

    @Override
    public final String toString() {
        return "InAppProducts(removeAds=" + removeAds + ", premium=" + premium + ", allProducts=" + allProducts + ")";
    }
}
