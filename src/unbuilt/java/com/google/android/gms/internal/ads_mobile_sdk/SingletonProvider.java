/*
 * Supplies a new NoopAdComponent on each get, while getInstance returns the single
 * SingletonProvider kept by SingletonHolder.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class SingletonProvider implements Supplier {
    public static SingletonProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public final Object get() {
        return new NoopAdComponent();
    }
}
