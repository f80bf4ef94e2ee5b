package com.google.android.gms.internal.ads_mobile_sdk

/**
 * The private constructor stops instances being created outside this class.
 */
public class EmptyCompanion private constructor()
