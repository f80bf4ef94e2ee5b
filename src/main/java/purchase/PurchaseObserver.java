package purchase;

import com.zenrolio.foundation.applicationmanagement.market.Product;

import java.util.List;

public interface PurchaseObserver {
   void onPurchase(ProductInfo productInfo);

   void onPurchasesUpdated(List purchases);

   void onResponseCode(int responseCode);

   /**
    * Default empty bodies let observers override only the product events they need.
    */
   default void onProductAdded(Product product) {
   }

   default void onProductRemoved(Product product) {
   }
}
