package com.google.android.gms.internal.ads_mobile_sdk;

// Marker type for the package-visible IndexBuilder constructor.
abstract class IndexBuilderTag {
}
