/*
 * Builds the zzapo provider from the component, the zznh value and the ad request, and returns its
 * value from zza(). zzaow through zzcoi.zzb, the zznh value and the ad request become zzc, zzd and
 * zze. zzapp receives these after five component providers and before zzaq, and zzapp wrapped by
 * zzcoi.zzb becomes zzf.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzgh implements zzapr {
  private final zzgh zzb = this;
  private final zzew zza;
  private final zzcop zzc;
  private final zzcop zzd;
  private final zzcop zze;
  private final zzcop zzf;

  public zzgh(
      zzew component,
      BaseRequest baseRequestProviderArg,
      AdRequest adRequestProviderArg,
      zznh optionsRequestProviderArg,
      byte[] unused) {

    this.zza = component;
    this.zzc = zzcoi.zzb(zzaow.zzb());
    this.zzd = zzcok.zzb(optionsRequestProviderArg);
    this.zze = zzcok.zzb(adRequestProviderArg);

    zzcop fifteenthHandlerProviderRef = component.zzW();
    zzcop gmsHandlerHolderProviderRef = component.zzq();
    zzcop assetGroupStateProviderRef = component.zzF();
    zzcop viewProviderRef = component.zzo();
    zzcop networkConfigProviderRef = component.zzv();
    zzcop eleventhHandlerProviderRef = component.zzaq();

    this.zzf =
      zzcoi.zzb(
        new zzapp(
          fifteenthHandlerProviderRef,
          gmsHandlerHolderProviderRef,
          assetGroupStateProviderRef,
          viewProviderRef,
          networkConfigProviderRef,
          this.zzc,
          this.zzd,
          this.zze,
          eleventhHandlerProviderRef));
  }

  @Override
  public final zzapo zza() {
    // Each call reads zzf again; a result that is not a zzapo makes this cast throw
    // ClassCastException.
    return (zzapo) zzf.zza();
  }
}
