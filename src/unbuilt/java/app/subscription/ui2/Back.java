/*
 * One of the SubscriptionAction values: a stateless marker used through INSTANCE, equal to any
 * Back, with a fixed hash and the text Back.
 */
package app.subscription.ui2;

public final class Back implements SubscriptionAction {
   public static final Back INSTANCE = new Back();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof Back;
   }

   @Override
   public final int hashCode() {
      return 1265508004;
   }

   @Override
   public final String toString() {
      return "Back";
   }
}
