/*
 * Wires, entirely inside its constructor, a set of providers that yield the zzaii returned by
 * zza(). Each constructor argument is wrapped in a provider and combined with providers taken from
 * the parent zzew. From these it builds three renderer providers and puts them into a map under
 * fixed string keys. That map feeds the final provider zzD. zza() only reads zzD, so the whole
 * graph must be complete before the first call.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzds implements zziu {
    private final zzds zzb = this;
    /**
     * Parent component; the constructor draws shared providers from it and hands them to the
     * nested providers below.
     */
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
     * Every field is built from fields assigned earlier in this constructor, so the assignment
     * order follows those dependencies; moving a line above one it reads breaks the wiring.
     */
    public zzds(zzew parent, zzma serverTransaction, zzmx commonConfiguration, zznq eventListener, Long timeout,
            Integer maxAttempts, BaseRequest request, zznh adType, String ignoredString, zzazk adConfiguration,
            zzazd publisherRequest, byte[] ignored) {
        this.zza = parent;
        this.zzc = zzcok.zzb(adType);
        this.zzd = zzcok.zzb(commonConfiguration);
        // zze reads the ad-type and common-configuration providers from the two lines above, so
        // zzc and zzd must be set first.
        this.zze = zzcoi.zzb(new zzbbj(parent.zzq(), parent.zzn(), parent.zzo(), parent.zzp(), parent.zzI(),
                this.zzc, parent.zzN(), this.zzd));
        this.zzf = zzcok.zzb(adConfiguration);
        this.zzg = zzft.zzb(this.zzf);
        this.zzh = zzcok.zzb(publisherRequest);
        this.zzi = zzft.zzb(this.zzh);
        this.zzj = new zzbat(this.zzg, this.zzi, parent.zzE());
        this.zzk = zzcok.zzb(request);
        this.zzl = zzcok.zzb(timeout);
        this.zzm = zzcok.zzb(maxAttempts);
        this.zzn = zzcok.zzb(serverTransaction);
        this.zzo = zzcok.zzb(eventListener);
        this.zzp = zzcoi.zzb(zzaja.zzb());
        // zzq receives the same request, timeout, attempt, transaction, configuration, listener
        // and zzp providers that zzy and zzA get, so all three renderers see identical inputs for
        // one instance.
        this.zzq = zzcoi.zzb(new zzis(parent.zzaH(), this.zze, parent.zzB(), parent.zzs(), parent.zzV(), this.zzj,
                this.zzk, this.zzc, this.zzl, this.zzm, this.zzn, this.zzd, this.zzo, this.zzp));
        this.zzr = new zziv(this.zzq);
        this.zzs = zzcoi.zzb(zzsf.zzb());
        this.zzt = zzcoi.zzb(new zzaip(this.zzk, parent.zzU(), parent.zzn(), parent.zzw(), this.zzs,
                parent.zzaI()));
        this.zzu = new zzix(this.zzt);
        this.zzv = zzcoi.zzb(new zzais(this.zzk, parent.zzU(), parent.zzn(), parent.zzw(), this.zzs,
                parent.zzaI()));
        this.zzw = new zziw(this.zzv);
        this.zzx = zzgy.zza();
        // zzy reads zzu and zzw, which wrap zzt and zzv; those two receive the same arguments,
        // including the one shared zzs.
        this.zzy = zzcoi.zzb(new zzanl(this.zzu, this.zzw, this.zzx, parent.zzK(), this.zzs, parent.zzs(),
                this.zzj, this.zzk, this.zzc, this.zzl, this.zzm, this.zzn, this.zzd, this.zzo, this.zzp));
        this.zzz = new zziz(this.zzy);
        this.zzA = zzcoi.zzb(new zzamz(this.zzy, this.zzj, this.zzk, this.zzc, this.zzl, this.zzm, this.zzn,
                this.zzd, this.zzo, this.zzp));
        this.zzB = new zziy(this.zzA);
        // Renderer providers keyed by renderer name.
        zzcom renderers = zzcon.zzc(3);
        renderers.zza("FirstPartyRendererAppOpenInterstitial", this.zzr);
        renderers.zza("ThirdPartyRendererAppOpenInterstitial", this.zzz);
        renderers.zza("RtbRendererAppOpenInterstitial", this.zzB);
        // The three keys above map to zzr, zzz and zzB; adding a renderer means another put before
        // this line.
        this.zzC = renderers.zzb();
        this.zzD = zzcoi.zzb(new zzaij(this.zzC));
    }

    @Override
    public final zzaii zza() {
        // Returns whatever zzD yields, narrowed to zzaii; any other type coming from zzD fails
        // here with ClassCastException.
        return (zzaii) this.zzD.zza();
    }
}
