package com.google.android.gms.internal.ads_mobile_sdk;

// Marker type for the package-visible FrameBuilder constructor.
abstract class FrameBuilderTag {
}
