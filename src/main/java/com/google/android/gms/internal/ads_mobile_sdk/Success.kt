/*
 * Wraps the value produced by an operation that finished without error.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class Success<T>(val result: T) : Result
