/*
 * Declares an internal interface that adds nothing to what AdMarker2 defines.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdNetworkListener : AdMarker2
