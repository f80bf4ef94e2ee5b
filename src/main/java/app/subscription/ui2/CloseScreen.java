/*
 * Stateless marker reached through INSTANCE; all CloseScreen objects are equal, share one fixed
 * hash, and print as Close, the same text CloseDialog prints.
 */
package app.subscription.ui2;

public final class CloseScreen {
   public static final CloseScreen INSTANCE = new CloseScreen();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof CloseScreen;
   }

   @Override
   public final int hashCode() {
      return 1799107423;
   }

   @Override
   public final String toString() {
      return "Close";
   }
}
