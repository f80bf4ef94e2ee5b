/*
 * Marker interface adding no members beyond AdResponseSource.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdapterData : AdResponseSource
