/*
 * Stateless marker used through its shared INSTANCE; every CloseDialog equals every other, hashes
 * to one constant and prints as Close.
 */
package app.subscription.ui2;

public final class CloseDialog {
   public static final CloseDialog INSTANCE = new CloseDialog();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof CloseDialog;
   }

   @Override
   public final int hashCode() {
      return 414490591;
   }

   @Override
   public final String toString() {
      return "Close";
   }
}
