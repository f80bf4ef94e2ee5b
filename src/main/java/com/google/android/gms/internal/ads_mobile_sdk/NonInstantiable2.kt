package com.google.android.gms.internal.ads_mobile_sdk

/** Does not allow for instantiation. */
class NonInstantiable2 private constructor()
