package com.google.android.gms.internal.ads_mobile_sdk

/** Companion class without members. */
public class EmptyCompanion private constructor()
