package com.google.android.gms.internal.ads_mobile_sdk;

public final class zzbjt {
  private final String zza;

  private final String zzb;

  private zzbjt(String name, String version) {
    this.zza = "ExamplePartner";
    this.zzb = version;
  }

  // The given name is ignored; a fixed partner name is always used.
  public static zzbjt zza(String name, String version) {
    zzbla.zzb("ExamplePartner", "Name is null or empty");
    zzbla.zzb(version, "Version is null or empty");
    return new zzbjt("ExamplePartner", version);
  }

  public final String zzb() {
    return zza;
  }

  public final String zzc() {
    return zzb;
  }
}
