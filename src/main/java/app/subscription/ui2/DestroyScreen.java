/*
 * Stateless marker reached through INSTANCE; DestroyScreen objects are all equal with one fixed
 * hash and print Destroy, as DestroyDialog does.
 */
package app.subscription.ui2;

public final class DestroyScreen {
   public static final DestroyScreen INSTANCE = new DestroyScreen();

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof DestroyScreen;
   }

   @Override
   public final int hashCode() {
      return -1238747231;
   }

   @Override
   public final String toString() {
      return "Destroy";
   }
}
