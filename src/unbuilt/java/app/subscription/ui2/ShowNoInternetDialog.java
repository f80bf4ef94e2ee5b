/*
 * Stateless SubscriptionAction that SubscriptionViewModel.handleError pushes onto its action
 * channel for error types 1 and 2; all instances are equal and share one hash.
 */
package app.subscription.ui2;

public final class ShowNoInternetDialog implements SubscriptionAction {
   public static final ShowNoInternetDialog INSTANCE = new ShowNoInternetDialog();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof ShowNoInternetDialog;
   }

   @Override
   public final int hashCode() {
      return 9909476;
   }

   @Override
   public final String toString() {
      return "ShowNoInternetDialog";
   }
}
