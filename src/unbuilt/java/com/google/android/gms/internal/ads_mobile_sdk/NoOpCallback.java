/*
 * Implements EnumCallback with only an empty public no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class NoOpCallback implements EnumCallback {
    public NoOpCallback() {}
}
