/*
 * Marker interface with no members, implemented elsewhere as a type tag.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdMarker
