/*
 * Stateless marker reached through INSTANCE; any two DestroyDialog objects are equal and share a
 * fixed hash, and toString gives Destroy.
 */
package app.subscription.ui2;

public final class DestroyDialog {
   public static final DestroyDialog INSTANCE = new DestroyDialog();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof DestroyDialog;
   }

   @Override
   public final int hashCode() {
      return -415661023;
   }

   @Override
   public final String toString() {
      return "Destroy";
   }
}
