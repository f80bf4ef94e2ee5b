/*
 * Marker interface declaring no members beyond those of AdResponseSource.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdRendererSubComponent: AdResponseSource {
}
