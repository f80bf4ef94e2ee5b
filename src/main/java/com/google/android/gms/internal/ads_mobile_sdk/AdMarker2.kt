/*
 * Declares an empty internal marker interface with no members.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdMarker2 {}
