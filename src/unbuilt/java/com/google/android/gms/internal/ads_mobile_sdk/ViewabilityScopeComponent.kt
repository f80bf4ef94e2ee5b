/*
 * Marker interface declaring no members beyond those of AdEventSource.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface ViewabilityScopeComponent : AdEventSource {
    }
