/*
 * Builds the zzkv provider for a banner request from the component and the bound BannerAdRequest
 * and zznh values, and returns its value from zza(). The constructor first makes zzc from zzlo
 * over three component providers. It then wraps the banner ad request and the zznh value and
 * creates zzaow through zzcoi.zzb. These four go into zzkw together with nine more component
 * providers, and zza() reads the resulting wrapped provider zzg.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdRequest;
import com.google.android.libraries.ads.mobile.sdk.banner.BannerRequest;
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzfz implements zzld {
  private final zzfz zzb = this;
  private final zzew zza;
  private final zzcop zzc;
  private final zzcop zzd;
  private final zzcop zze;
  private final zzcop zzf;
  private final zzcop zzg;

  public zzfz(
      zzew component,
      BaseRequest baseRequestProviderArg,
      AdRequest adRequestProviderArg,
      zznh optionsRequestProviderArg,
      BannerRequest bannerRequestProviderArg,
      BannerAdRequest bannerAdRequestProviderArg,
      byte[] unused) {

    this.zza = component;

    // component.zzq() and zzo() are each called twice in this constructor, once for zzlo and once
    // for zzkw; each result is passed on separately.
    zzcop fifteenthHandlerProviderRef = component.zzq();
    zzcop timeoutProviderRef = component.zzp();
    zzcop smartHandlersProviderRef = component.zzo();

    this.zzc =
      zzcoi.zzb(
        new zzlo(
          fifteenthHandlerProviderRef,
          timeoutProviderRef,
          smartHandlersProviderRef));

    this.zzd = zzcok.zzb(bannerAdRequestProviderArg);
    this.zze = zzcoi.zzb(zzaow.zzb());
    this.zzf = zzcok.zzb(optionsRequestProviderArg);

    zzcop networkConfigProviderRef = component.zzn();
    zzcop webViewProviderRef = component.zzr();
    zzcop pythiaControllerProviderRef = component.zzW();
    zzcop gmsHandlerHolderProviderRef = component.zzq();
    zzcop eleventhHandlerProviderRef = component.zzX();
    zzcop viewProviderRef = component.zzY();
    zzcop assetGroupStateProviderRef = component.zzF();
    zzcop xPlatFrameExposureDetectorProviderRef = component.zzo();
    zzcop bannerPipelineProviderRef = component.zzv();

    // zzkw takes thirteen inputs by position, with zzc sixth, zzd eighth and zze, zzf last; adding
    // or moving one must follow its constructor.
    this.zzg =
        zzcoi.zzb(
            new zzkw(
              networkConfigProviderRef,
              webViewProviderRef,
              pythiaControllerProviderRef,
              gmsHandlerHolderProviderRef,
              eleventhHandlerProviderRef,
              this.zzc,
              viewProviderRef,
              this.zzd,
              assetGroupStateProviderRef,
              xPlatFrameExposureDetectorProviderRef,
              bannerPipelineProviderRef,
              this.zze,
              this.zzf));
  }

  @Override
  public final zzkv zza() {
    // The cast throws ClassCastException if the zzkw-based provider yields anything other than a
    // zzkv.
    return (zzkv) zzg.zza();
  }
}
