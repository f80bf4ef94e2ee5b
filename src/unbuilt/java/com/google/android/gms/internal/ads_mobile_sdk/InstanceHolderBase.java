/*
 * Holds one eagerly created ParcelableFactory and returns that same object on every call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class InstanceHolderBase {
    private static final ParcelableFactory instance = new ParcelableFactory();

    public static ParcelableFactory getInstance() {
        return instance;
    }
}
