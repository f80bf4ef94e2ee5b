/*
 * Enumerates three categories, each carrying a lowercase string that toString returns unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public enum zzbjq {

  CTV("ctv"),

  MOBILE("mobile"),

  OTHER("other"),

  ;

  private final String zzd;

  zzbjq(String value) {
    zzd = value;
  }

  @Override public final String toString() {
    return zzd;
  }
}
