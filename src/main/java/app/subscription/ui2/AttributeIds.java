/*
 * Holds two constant int tables in public static arrays, one with four entries and one with
 * sixteen, and has no behavior.
 */
package app.subscription.ui2;

public abstract class AttributeIds {
   public static final int[] attrIds = new int[]{2130969580, 2130969581, 2130969582, 2130969583};
   public static final int[] attrIdsExtended = new int[]{16842901, 16842904, 16842966, 16842967, 16842968, 16842969, 16843033, 16843041, 16843087, 16843660, 16843692, 2130968664, 2130969138, 2130969734, 2130969930, 2130970018};
}
