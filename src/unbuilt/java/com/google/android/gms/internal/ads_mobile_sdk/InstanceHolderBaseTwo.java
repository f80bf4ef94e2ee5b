/*
 * Keeps a single ListenerFactory, created at class initialization, returned by each getInstance()
 * call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class InstanceHolderBaseTwo {
    private static final ListenerFactory instance = new ListenerFactory();

    public static ListenerFactory getInstance() {
        return instance;
    }
}
