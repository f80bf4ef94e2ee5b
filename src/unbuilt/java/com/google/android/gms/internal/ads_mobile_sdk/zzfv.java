/*
 * Builds the provider for one zzjh from the ad request, the zznh value and the component, then
 * serves it from zza(). The constructor wraps the zznh value and the ad request with zzcok.zzb and
 * takes zzaow through zzcoi.zzb. It pulls six providers from the component and hands all nine
 * inputs to zzji. zza() reads the resulting wrapped provider zzf on each call and casts the value
 * to zzjh.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzfv implements zzjk {
  private final zzfv zzb = this;
  private final zzew zza;
  private final zzcop zzc;
  private final zzcop zzd;
  private final zzcop zze;
  private final zzcop zzf;

  public zzfv(
      zzew component,
      BaseRequest baseRequestProvider,
      AdRequest adRequestProviderArg,
      zznh optionsRequestProviderArg,
      byte[] unused) {

    this.zza = component;
    this.zzc = zzcoi.zzb(zzaow.zzb());
    this.zzd = zzcok.zzb(optionsRequestProviderArg);
    this.zze = zzcok.zzb(adRequestProviderArg);

    zzcop fifteenthHandlerProviderRef = component.zzW();
    zzcop fourteenthHandlerProviderRef = component.zzq();
    zzcop tenthHandlerProviderRef = component.zzF();
    zzcop eleventhHandlerProviderRef = component.zzo();
    zzcop thirteenthHandlerProviderRef = component.zzv();
    zzcop appHandlerProviderRef = component.zzar();

    // zzji takes its inputs by position: the component providers zzW, zzq, zzF, zzo and zzv come
    // first, then zzc, zzd and zze, and finally zzar.
    this.zzf =
      zzcoi.zzb(
        new zzji(
          fifteenthHandlerProviderRef,
          fourteenthHandlerProviderRef,
          tenthHandlerProviderRef,
          eleventhHandlerProviderRef,
          thirteenthHandlerProviderRef,
          this.zzc,
          this.zzd,
          this.zze,
          appHandlerProviderRef));
  }

  @Override
  public final zzjh zza() {
    return (zzjh) zzf.zza();
  }
}
