/*
 * Holds two constant int arrays of attribute ids as static fields, shared by all readers without
 * an instance.
 */
package com.zenrolio.foundation.android;

public abstract class ResourceIds {
    public static final int[] themeAttrs = {2130968642};
    public static final int[] attributes = {16842766, 16842901, 16842903, 16842904, 16843087, 16843660, 16843692, 16843883,
            2130968665, 2130968666, 2130968674, 2130968936, 2130969168, 2130969175, 2130969191, 2130969652, 2130969742};
}
