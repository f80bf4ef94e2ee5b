/*
 * Holds the one shared SingletonProvider, created when this class is initialized and returned by
 * getInstance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

abstract class SingletonHolder {
    private static final SingletonProvider instance = new SingletonProvider();

    public static SingletonProvider getInstance() {
        return instance;
    }
}
