/*
 * Implementation of AdMarker with no members, usable where a marker is required but nothing should
 * happen.
 */
package com.google.android.gms.internal.ads_mobile_sdk

public class NoOpAdMarker : AdMarker
