/*
 * Builds the zzadb provider from the component, the ad request and the zznh value, and returns its
 * value from zza(). The ad request and zznh value are wrapped with zzcok.zzb, and zzaow goes
 * through zzcoi.zzb. These three are handed to zzadc with six component providers, and zzadc
 * wrapped by zzcoi.zzb becomes zzf.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzgd implements zzadi {
  private final zzgd zzb = this;
  private final zzew zza;
  private final zzcop zzc;
  private final zzcop zzd;
  private final zzcop zze;
  private final zzcop zzf;

  public zzgd(
      zzew component,
      BaseRequest baseRequestProviderArg,
      AdRequest adRequestProviderArg,
      zznh optionsRequestProviderArg,
      byte[] unused) {

    this.zza = component;
    this.zzc = zzcok.zzb(adRequestProviderArg);
    this.zzd = zzcoi.zzb(zzaow.zzb());
    this.zze = zzcok.zzb(optionsRequestProviderArg);

    zzcop fifteenthHandlerProviderRef = component.zzW();
    zzcop gmsHandlerHolderProviderRef = component.zzq();
    zzcop viewProviderRef = component.zzF();
    zzcop clockProviderRef = component.zzo();
    zzcop contextProviderRef = component.zzv();
    zzcop npaTagHelperProviderRef = component.zzab();

    // Order is positional: zzc sits third, between zzq and zzF, while zzd and zze come just before
    // zzab.
    this.zzf =
      zzcoi.zzb(
        new zzadc(
          fifteenthHandlerProviderRef,
          gmsHandlerHolderProviderRef,
          this.zzc,
          viewProviderRef,
          clockProviderRef,
          contextProviderRef,
          this.zzd,
          this.zze,
          npaTagHelperProviderRef));
  }

  @Override
  public final zzadb zza() {
    return (zzadb) zzf.zza();
  }
}
