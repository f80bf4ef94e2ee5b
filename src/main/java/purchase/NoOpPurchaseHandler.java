package purchase;

import com.zenrolio.foundation.applicationmanagement.market.Product;

/**
 * Declines every product through canHandle and ignores all calls made to it.
 */
public final class NoOpPurchaseHandler implements PurchaseHandler {
   @Override
   public boolean canHandle(ProductInfo purchase) {
      return false;
   }

   @Override
   public void handlePurchase(ProductInfo purchase) {
   }

   @Override
   public void onProductChanged(Product product) {
   }

   @Override
   public boolean isPurchased(ProductInfo purchase) {
      return false;
   }

   @Override
   public void setPurchased(ProductInfo purchase) {
   }

   @Override
   public void handleCancelled(ProductInfo purchase) {
   }
}
