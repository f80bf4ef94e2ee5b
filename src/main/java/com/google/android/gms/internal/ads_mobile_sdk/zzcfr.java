package com.google.android.gms.internal.ads_mobile_sdk;

// Only serves as the parameter type of the builder's public constructor.
abstract class zzcfr {
}
