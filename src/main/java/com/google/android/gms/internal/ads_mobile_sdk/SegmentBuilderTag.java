package com.google.android.gms.internal.ads_mobile_sdk;

// Marker type for the package-visible SegmentBuilder constructor.
abstract class SegmentBuilderTag {
}
