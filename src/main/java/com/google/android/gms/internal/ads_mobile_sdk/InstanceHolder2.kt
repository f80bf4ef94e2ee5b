/*
 * Exposes a single InstanceHolder2, built once in the companion; the private constructor prevents
 * others.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Stateless singleton.
 */
class InstanceHolder2 private constructor() {
    companion object {
        val instance = InstanceHolder2()
    }
}
