package app.purchase;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import collections.ArrayListKt;
import collections.CollectionExtensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InAppProducts2 {
    public final Product.Purchase removeAds;
    public final List premium;
    public final List allProducts;

    public InAppProducts2(Product.Purchase removeAds, List<? extends Product> premium, Product... otherProducts) {
        ArrayList plus;
        lambda.Checks.checkNotNullParameter(removeAds, "removeAds");
        lambda.Checks.checkNotNullParameter(premium, "premium");
        lambda.Checks.checkNotNullParameter(otherProducts, "otherProducts");
        this.removeAds = removeAds;
        this.premium = premium;
        // removeAds is appended after otherProducts, and premium goes first.
        plus = CollectionExtensions.plusElement((Collection)ArrayListKt.asList(otherProducts), removeAds);
        // Merging through a set keeps a product that is listed twice only once. Example: premium
        // [A, B], others [B], removeAds R gives the three entries A, B and R.
        this.allProducts = CollectionExtensions.toList((Iterable)CollectionExtensions.toMutableSet((Iterable)CollectionExtensions.plus((Iterable)premium, (Iterable)plus)));
    }

    @Override
    public final String toString() {
        return "InAppProducts(removeAds=" + removeAds + ", premium=" + premium + ", allProducts=" + allProducts + ")";
    }
}
