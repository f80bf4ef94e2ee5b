package com.google.android.gms.internal.ads_mobile_sdk;

/** Empty value created by {@link ObjectFactory}. */
public final class EmptyResult {}
