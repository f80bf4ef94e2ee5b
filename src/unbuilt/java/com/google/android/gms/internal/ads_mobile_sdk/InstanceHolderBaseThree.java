/*
 * Keeps a single RequestInfoFactory, created at class initialization, for getInstance() to return.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class InstanceHolderBaseThree {
    private static final RequestInfoFactory instance = new RequestInfoFactory();

    public static RequestInfoFactory getInstance() {
        return instance;
    }
}
