package purchase;

import com.zenrolio.foundation.applicationmanagement.market.Product;

/**
 * Handlers claim a product through canHandle and then process its purchase.
 */
public interface PurchaseHandler {
   boolean canHandle(ProductInfo productInfo);

   void handlePurchase(ProductInfo productInfo);

   void onProductChanged(Product product);

   /** Paid state kept by the handler; the purchase sync reads and reconciles it. */
   boolean isPurchased(ProductInfo productInfo);

   void setPurchased(ProductInfo productInfo);

   void handleCancelled(ProductInfo productInfo);
}
