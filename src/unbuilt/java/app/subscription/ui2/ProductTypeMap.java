package app.subscription.ui2;

import subscriptionmodel.OpenType;

/**
 * The array is sized by OpenType.values(). Each slot is set inside its own NoSuchFieldError catch,
 * so a failing constant lookup leaves that slot at 0.
 */
public abstract class ProductTypeMap {
   // Switch case indices for OpenType values
   public static final int[] $SwitchMap$subscriptionmodel$OpenType;

   static {
      int[] indices = new int[OpenType.values().length];
      try {
         OpenType type = OpenType.NEW_B;
         indices[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         OpenType type = OpenType.NEW_B;
         indices[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         OpenType type = OpenType.NEW_B;
         indices[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         OpenType type = OpenType.NEW_B;
         indices[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         OpenType type = OpenType.NEW_B;
         indices[4] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$subscriptionmodel$OpenType = indices;
   }
}
