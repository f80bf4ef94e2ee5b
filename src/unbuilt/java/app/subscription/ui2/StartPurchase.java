/*
 * Defines the subscription action that names one Product to buy, as a small value object.
 */
package app.subscription.ui2;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action carrying the Product to buy. Equality and hash follow product alone, and product must be
 * non-null.
 */
public final class StartPurchase implements SubscriptionAction {
   public final Product product;

   public StartPurchase(Product product) {
      // Rejecting null here lets hashCode call product.hashCode() without a null check.
      Intrinsics.checkNotNullParameter(product, "product");
      this.product = product;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StartPurchase)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.product, ((StartPurchase)other).product);
      }
   }

   @Override
   public final int hashCode() {
      // Kept consistent with equals: equal products give equal hashes, provided Product's own
      // equals and hashCode agree.
      return this.product.hashCode();
   }

   @Override
   public final String toString() {
      return "StartPurchase(product=" + this.product + ")";
   }
}
