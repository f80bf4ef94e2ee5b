/*
 * Sealed return type for operations, with Success carrying the value of a completed one.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal sealed interface Result
