/*
 * Immutable description of one sellable offering: the store product, a trial value, display price
 * text, price in micro units and its OfferIndex. SubscriptionViewModel.createOffering looks
 * offerings up by product and reads price, priceMicros and trial from the first match.
 */
package app.subscription.ui2;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import app.subscription2.OfferIndex;
import hashing.IntHashing;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOffering2 {
   public final OfferIndex index;
   /**
    * Price in millionths of the currency unit, as createOffering reads it: it divides by 1E06, so
    * 5000000 becomes 5.0.
    */
   public final long priceMicros;
   public final Product product;
   public final String price;
   public final int trial;

   public ProductOffering2(Product product, int trial, String price, long priceMicros, OfferIndex index) {
      Intrinsics.checkNotNullParameter(product, "product");
      Intrinsics.checkNotNullParameter(price, "price");
      Intrinsics.checkNotNullParameter(index, "index");
      this.product = product;
      this.trial = trial;
      this.price = price;
      this.priceMicros = priceMicros;
      this.index = index;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ProductOffering2)) {
         return false;
      } else {
         ProductOffering2 offering = (ProductOffering2)other;
         if (!Intrinsics.areEqual(this.product, offering.product)) {
            return false;
         } else if (this.trial != offering.trial) {
            return false;
         } else if (!Intrinsics.areEqual(this.price, offering.price)) {
            return false;
         } else if (this.priceMicros != offering.priceMicros) {
            return false;
         } else {
            // index is compared with ==, so the same OfferIndex object is required, unlike product
            // and price, which use equals.
            return this.index == offering.index;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the same order that equals checks them, multiplying by 31 between
      // steps, so offerings that are equal get equal hashes.
      int result = this.product.hashCode() * 31;
      result = IntHashing.combine(this.trial, result, 31);
      result = com.google.android.gms.internal.ads_mobile_sdk.a_2.d(this.price, result, 31);
      result = (Long.hashCode(this.priceMicros) + result) * 31;
      return this.index.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "ProductOffering(product=" + this.product + ", trial=" + this.trial + ", price=" + this.price + ", priceMicros=" + this.priceMicros + ", index=" + this.index + ")";
   }
}
