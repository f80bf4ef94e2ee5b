/*
 * Immutable request holding one non-null ProductInfo, equal to another request exactly when the
 * products are equal; it prints as Purchase(product=...), like PurchaseConfirm.
 */
package app.subscription.ui2;

import kotlin.jvm.internal.Intrinsics;
import purchase.ProductInfo;

public final class PurchaseRequest {
   public final ProductInfo product;

   public PurchaseRequest(ProductInfo product) {
      // This null check lets hashCode call product.hashCode() without guarding against null.
      Intrinsics.checkNotNullParameter(product, "product");
      this.product = product;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PurchaseRequest)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.product, ((PurchaseRequest)other).product);
      }
   }

   @Override
   public final int hashCode() {
      return this.product.hashCode();
   }

   @Override
   public final String toString() {
      return "Purchase(product=" + this.product + ")";
   }
}
