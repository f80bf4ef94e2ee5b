/*
 * Turns the shared adComponent and the per-request values passed to the constructor into a fixed
 * graph of providers, and zza hands out what the last one, zzD, yields. Request values become
 * providers first, the renderer providers are built on top of them, and their three wrappers go
 * into a name-keyed map that only zzD reads. Several providers, such as zzk for the ad type and
 * zzd for the ad configuration, are passed to more than one renderer, so an input reaches every
 * renderer that takes it.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

/**
 * Wires the providers for the first-party, third-party and RTB rewarded renderers.
 */
final class zzgl implements zzaqc {
    private final zzgl zzb = this;
    private final zzew zza;
    private final zzcop zzc;
    private final zzcop zzd;
    private final zzcop zze;
    private final zzcop zzf;
    private final zzcop zzg;
    private final zzcop zzh;
    private final zzcop zzi;
    private final zzcop zzj;
    private final zzcop zzk;
    private final zzcop zzl;
    private final zzcop zzm;
    private final zzcop zzn;
    private final zzcop zzo;
    private final zzcop zzp;
    private final zzcop zzq;
    private final zzcop zzr;
    private final zzcop zzs;
    private final zzcop zzt;
    private final zzcop zzu;
    private final zzcop zzv;
    private final zzcop zzw;
    private final zzcop zzx;
    private final zzcop zzy;
    private final zzcop zzz;
    private final zzcop zzA;
    private final zzcop zzB;
    private final zzcop zzC;
    private final zzcop zzD;

    /**
     * The assignments follow the dependency graph: each provider is created after every field it
     * takes, so a line must stay below all the fields it passes on.
     */
    public zzgl(zzew adComponent, zzma adConfiguration, zzmx commonConfiguration, zznq serverTransaction,
            Long longValue, Integer intValue, BaseRequest baseRequest, zznh adType, String str,
            zzazk publisherRequest, zzazd scarRequestInfo, byte[] ignored) {
        this.zza = adComponent;
        this.zzc = zzcoi.zzb(zzaja.zzb());
        this.zzd = zzcok.zzb(adConfiguration);
        this.zze = zzcok.zzb(serverTransaction);
        this.zzf = zzcok.zzb(publisherRequest);
        this.zzg = zzft.zzb(this.zzf);
        this.zzh = zzcok.zzb(scarRequestInfo);
        this.zzi = zzft.zzb(this.zzh);
        // The third zzbat input comes from adComponent.zzE(), because this constructor takes no
        // HTTP request value, unlike the zzgp and zzgr constructors.
        this.zzj = new zzbat(this.zzg, this.zzi, adComponent.zzE());
        this.zzk = zzcok.zzb(adType);
        this.zzl = zzcok.zzb(commonConfiguration);
        this.zzm = zzcoi.zzb(new zzbbj(adComponent.zzq(), adComponent.zzn(), adComponent.zzo(), adComponent.zzp(),
                adComponent.zzI(), this.zzk, adComponent.zzN(), this.zzl));
        this.zzn = zzcok.zzb(baseRequest);
        this.zzo = zzcok.zzb(longValue);
        this.zzp = zzcok.zzb(intValue);
        this.zzq = zzcoi.zzb(new zzaqa(this.zzc, this.zzd, this.zze, this.zzj, adComponent.zzaF(), this.zzm,
                adComponent.zzB(), this.zzl, this.zzn, this.zzo, this.zzp, this.zzk, adComponent.zzs(),
                adComponent.zzV()));
        this.zzr = new zzaqd(this.zzq);
        // zzs goes to zzt, zzv and zzy, so those three are handed one provider instead of each
        // building its own.
        this.zzs = zzcoi.zzb(zzsf.zzb());
        this.zzt = zzcoi.zzb(new zzamu(this.zzk, this.zzn, adComponent.zzU(), adComponent.zzn(), adComponent.zzw(),
                this.zzs, adComponent.zzaG()));
        this.zzu = new zzaqf(this.zzt);
        this.zzv = zzcoi.zzb(new zzamx(this.zzk, this.zzn, adComponent.zzU(), adComponent.zzn(), adComponent.zzw(),
                this.zzs, adComponent.zzaG()));
        this.zzw = new zzaqe(this.zzv);
        this.zzx = zzgy.zza();
        // zzy takes the wrapped zzu and zzw built just above, so it must follow both. zzA below
        // also takes zzy, so the RTB entry is built on the third-party renderer's provider.
        this.zzy = zzcoi.zzb(new zzanl(this.zzu, this.zzw, this.zzx, adComponent.zzK(), this.zzs, adComponent.zzs(),
                this.zzj, this.zzn, this.zzk, this.zzo, this.zzp, this.zzd, this.zzl, this.zze, this.zzc));
        this.zzz = new zzaqh(this.zzy);
        this.zzA = zzcoi.zzb(new zzamz(this.zzy, this.zzj, this.zzn, this.zzk, this.zzo, this.zzp, this.zzd,
                this.zzl, this.zze, this.zzc));
        this.zzB = new zzaqg(this.zzA);
        // Renderer providers keyed by renderer name.
        zzcom rendererMapBuilder = zzcon.zzc(3);
        rendererMapBuilder.zza("FirstPartyRenderer", this.zzr);
        rendererMapBuilder.zza("ThirdPartyRenderer", this.zzz);
        rendererMapBuilder.zza("RtbRendererRewarded", this.zzB);
        this.zzC = rendererMapBuilder.zzb();
        this.zzD = zzcoi.zzb(new zzaij(this.zzC));
    }

    @Override
    public final zzaii zza() {
        return (zzaii) this.zzD.zza();
    }
}
