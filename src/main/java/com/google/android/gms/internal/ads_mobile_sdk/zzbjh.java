/*
 * Holds a single shared Boolean constant that is fixed at false.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbjh {
  public static final Boolean zza = Boolean.FALSE;
}
