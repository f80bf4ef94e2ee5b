/*
 * Maps each OpenType constant's ordinal to a small switch index, 1 to 5 for SPECIAL, NEW_B, NEW_C,
 * DISCOUNT and WIN_BACK, with 0 for every other constant.
 */
package app.subscription.ui2;

import subscriptionmodel.OpenType;

public abstract class ProductTypeMap {
   // Switch case indices for OpenType values
   public static final int[] $SwitchMap$subscriptionmodel$OpenType;

   static {
      int[] indices = new int[OpenType.values().length];
      // Each entry sits in its own try so that a constant missing from OpenType at run time, which
      // raises NoSuchFieldError, only leaves its slot at 0.
      try {
         indices[OpenType.SPECIAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[OpenType.NEW_B.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[OpenType.NEW_C.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[OpenType.DISCOUNT.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         indices[OpenType.WIN_BACK.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$subscriptionmodel$OpenType = indices;
   }
}
