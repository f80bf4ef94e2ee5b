/*
 * Stateless SubscriptionAction reached through INSTANCE; every CompletePurchase is equal to every
 * other, hashes to one constant and prints as CompletePurchase.
 */
package app.subscription.ui2;

public final class CompletePurchase implements SubscriptionAction {
   public static final CompletePurchase INSTANCE = new CompletePurchase();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof CompletePurchase;
   }

   @Override
   public final int hashCode() {
      return -1658669161;
   }

   @Override
   public final String toString() {
      return "CompletePurchase";
   }
}
