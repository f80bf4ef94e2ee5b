/*
 * Enumerates three kinds, each carrying a lowercase string that toString returns unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public enum zzbjn {

  HTML("html"),

  NATIVE("native"),

  JAVASCRIPT("javascript"),

  ;

  private final String zzd;

  zzbjn(String value) {
    zzd = value;
  }

  @Override public final String toString() {
    return zzd;
  }
}
