package purchase;

import com.zenrolio.foundation.applicationmanagement.market.Product;

/**
 * Handlers claim a product through canHandle and then process its purchase.
 */
public interface PurchaseHandler {
   boolean canHandle(ProductInfo productInfo);

   void handlePurchase(ProductInfo productInfo);

   void onProductChanged(Product product);
}
