/*
 * Enumerates three options, each carrying a lowercase string that toString returns unchanged.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

public enum zzbjs {

  NATIVE("native"),

  JAVASCRIPT("javascript"),

  NONE("none"),

  ;

  private final String zzd;

  zzbjs(String value) {
    zzd = value;
  }

  @Override public final String toString() {
    return zzd;
  }
}
