/*
 * Returns its single shared instance from getInstance(), while get() creates a new
 * RequestConfigurationHolder each time.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class RequestInfoFactory implements Provider2 {
    public static RequestInfoFactory getInstance() {
        return InstanceHolderBaseThree.getInstance();
    }
    @Override
    public final Object get() {
        return new RequestConfigurationHolder();
    }
}
