package com.google.android.gms.internal.ads_mobile_sdk;

/** Marker type taken by the public {@link ConfigBuilder} constructor. */
abstract class BuilderToken {}
