package purchase;

import java.util.List;

public final class Purchase2 {
   public final List products;
   public final long purchaseTime;
   public final String orderId;
   public final boolean isAutoRenewing;
   public final String purchaseToken;
   public final int quantity;
   public final PurchaseState purchaseState;

   public Purchase2(List<ProductInfo> products, long purchaseTime, String orderId, boolean isAutoRenewing, String purchaseToken, int quantity, PurchaseState purchaseState) {
      this.products = products;
      this.purchaseTime = purchaseTime;
      this.orderId = orderId;
      this.isAutoRenewing = isAutoRenewing;
      this.purchaseToken = purchaseToken;
      this.quantity = quantity;
      this.purchaseState = purchaseState;
   }

   /**
    * Primitive fields are checked first, so a mismatch there skips the list and string
    * comparisons.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Purchase2)) {
         return false;
      } else {
         Purchase2 purchase = (Purchase2)other;
         if (this.purchaseTime != purchase.purchaseTime) {
            return false;
         } else if (this.isAutoRenewing != purchase.isAutoRenewing) {
            return false;
         } else if (this.quantity != purchase.quantity) {
            return false;
         } else if (!this.products.equals(purchase.products)) {
            return false;
         } else if (!this.orderId.equals(purchase.orderId)) {
            return false;
         } else if (!this.purchaseToken.equals(purchase.purchaseToken)) {
            return false;
         } else {
            return this.purchaseState == purchase.purchaseState;
         }
      }
   }

   /**
    * Every field that equals compares feeds in, keeping equal purchases at equal hash codes. The
    * time term folds 64 bits into 32, as Long.hashCode does.
    */
   @Override
   public int hashCode() {
      long time = this.purchaseTime;
      return this.purchaseState.hashCode() + ((this.quantity + (this.purchaseToken.hashCode() + ((this.isAutoRenewing ? 1 : 0) + (this.orderId.hashCode() + ((int)(time ^ time >>> 32) + this.products.hashCode() * 31) * 31) * 31) * 31) * 31) * 31);
   }

   @Override
   public String toString() {
      return "Purchase(products=" + this.products + ", purchaseTime=" + this.purchaseTime + ", orderId='" + this.orderId + "', isAutoRenewing=" + this.isAutoRenewing
              + ", purchaseToken='" + this.purchaseToken + "', quantity=" + this.quantity + ", purchaseState=" + this.purchaseState + ")";
   }
}
