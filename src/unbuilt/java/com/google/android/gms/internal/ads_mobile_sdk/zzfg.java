/*
 * Builds, in its constructor, a graph of zzcop providers for one ad request and hands out the
 * graph's final value through zza(). Most inputs come from the parent zzew passed in. The request,
 * ad type and publisher request are wrapped by zzcok.zzb and fed into per-request nodes alongside
 * those inputs. Twenty-six providers are gathered into one set (zzY), and three single-entry
 * string-keyed maps are built; these feed later nodes. Fields are assigned in dependency order, so
 * each provider is created after every provider it takes as an argument, ending with zzat, which
 * zza() reads.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;

final class zzfg implements zzaco {
    private final zzfg zzb = this;
    /**
     * Parent component given to the constructor; the constructor itself reads the parent's
     * accessors through the parameter rather than this field.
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
    private final zzcop zzE;
    private final zzcop zzF;
    private final zzcop zzG;
    private final zzcop zzH;
    private final zzcop zzI;
    private final zzcop zzJ;
    private final zzcop zzK;
    private final zzcop zzL;
    private final zzcop zzM;
    private final zzcop zzN;
    private final zzcop zzO;
    private final zzcop zzP;
    private final zzcop zzQ;
    private final zzcop zzR;
    private final zzcop zzS;
    private final zzcop zzT;
    private final zzcop zzU;
    private final zzcop zzV;
    private final zzcop zzW;
    private final zzcop zzX;
    private final zzcop zzY;
    private final zzcop zzZ;
    private final zzcop zzaa;
    private final zzcop zzab;
    private final zzcop zzac;
    private final zzcop zzad;
    private final zzcop zzae;
    private final zzcop zzaf;
    private final zzcop zzag;
    private final zzcop zzah;
    private final zzcop zzai;
    private final zzcop zzaj;
    private final zzcop zzak;
    private final zzcop zzal;
    private final zzcop zzam;
    private final zzcop zzan;
    private final zzcop zzao;
    private final zzcop zzap;
    private final zzcop zzaq;
    private final zzcop zzar;
    private final zzcop zzas;
    private final zzcop zzat;

    // Wires the per-request providers on top of the parent component's providers.
    public zzfg(zzew adComponent, BaseRequest request, zznh adType, zzazk publisherRequest, byte[] marker) {
        this.zza = adComponent;
        // zzc takes no input; it is later aliased as scopedStaticProvider and staticProviderAlias
        // and passed to zzawh, zzoe, zznv, zzada and zzanx, so all of them receive this one
        // provider object.
        this.zzc = zzcoi.zzb(zzaob.zzb());
        zzcop parentProvider1 = adComponent.zzae();
        // zzd, aliased below as scopedParentProvider, reaches zzamr, zzada and zzanx.
        this.zzd = zzcoi.zzb(new zzaod(parentProvider1));
        // zze, aliased below as secondScopedStaticProvider, reaches zzamr and zzanx.
        this.zze = zzcoi.zzb(zzmn.zzb());
        zzcop parentProvider2 = adComponent.zzG();
        zzcop parentProvider3 = adComponent.zzC();
        zzcop parentProvider4 = adComponent.zzH();
        zzcop parentProvider5 = adComponent.zzA();
        zzcop parentProvider6 = adComponent.zzo();
        zzcop parentProvider7 = adComponent.zzp();
        // zzf is wrapped by zzcov.zzb, as zzA and zzJ are, rather than zzcoi.zzb; its only
        // consumer is zzaol, reached through the singleCheckedProvider alias.
        this.zzf = zzcov.zzb(new zzaoi(parentProvider2, parentProvider3, parentProvider4, parentProvider5, parentProvider6, parentProvider7));
        zzcop parentProvider8 = adComponent.zzaf();
        zzg = new zzaxc(parentProvider8);
        // zzh and zzi turn the request and ad type into providers so they can be passed to node
        // constructors next to parent providers; zzh reaches zzatv, zzavd, zzawe, zzawl, zzaol,
        // zznv and zzada.
        zzh = zzcok.zzb(request);
        this.zzi = zzcok.zzb(adType);
        zzcop parentProvider9 = adComponent.zzp();
        zzcop parentProvider10 = adComponent.zzU();
        zzcop parentProvider11 = adComponent.zzn();
        // zzj mixes three parent providers with the request and ad type; it joins the set only
        // through its zzaxe wrapper, zzk.
        zzj = zzcoi.zzb(new zzatv(parentProvider9, zzh, parentProvider10, parentProvider11, this.zzi));
        zzk = new zzaxe(zzj);
        zzcop parentProvider12 = adComponent.zzz();
        zzl = new zzauc(parentProvider12);
        zzm = new zzaxg(zzl);
        // zzn and zzT come from two separate zzgy.zza() calls; zzn feeds zzatz, and both feed
        // zzawl.
        zzn = zzgy.zza();
        zzcop parentProvider13 = adComponent.zzn();
        zzo = new zzatz(zzn, this.zzi, parentProvider13);
        this.zzp = new zzaxf(zzo);
        zzq = new zzauf(this.zzi);
        this.zzr = new zzaxh(zzq);
        zzcop parentProvider14 = adComponent.zzn();
        zzs = new zzaup(parentProvider14);
        this.zzt = new zzaxa(zzs);
        zzcop parentProvider15 = adComponent.zzag();
        this.zzu = new zzaxj(parentProvider15);
        zzcop parentProvider16 = adComponent.zzn();
        // The setEntryN locals capture fields right after they are assigned and are read only when
        // the set builder is filled, where setEntry4 through setEntry24 are added in number order,
        // not in the order they are captured here.
        zzcop setEntry6 = this.zzt;
        zzcop parentProvider17 = adComponent.zzo();
        zzcop setEntry5 = this.zzr;
        zzcop parentProvider18 = adComponent.zzV();
        zzcop setEntry4 = this.zzp;
        zzv = new zzauw(parentProvider16, parentProvider17, parentProvider18);
        this.zzw = new zzaxk(zzv);
        zzcop parentProvider19 = adComponent.zzah();
        this.zzx = new zzaxl(parentProvider19);
        zzcop parentProvider20 = adComponent.zzJ();
        zzcop parentProvider21 = adComponent.zzL();
        zzcop setEntry8 = this.zzw;
        zzy = new zzavd(this.zzi, parentProvider20, zzh, parentProvider21);
        this.zzz = new zzaxm(zzy);
        zzcop parentProvider22 = adComponent.zzo();
        zzA = zzcov.zzb(new zzavg(parentProvider22));
        this.zzB = new zzaxn(zzA);
        zzcop parentProvider23 = adComponent.zzai();
        zzcop setEntry10 = this.zzz;
        zzC = new zzavj(parentProvider23);
        this.zzD = new zzaxo(zzC);
        zzcop parentProvider24 = adComponent.zzQ();
        // scopedParentProvider, secondScopedStaticProvider, singleCheckedProvider,
        // scopedStaticProvider and adTypeProvider are plain aliases of zzd, zze, zzf, zzc and zzi,
        // used by the nodes built after the set.
        zzcop scopedParentProvider = this.zzd;
        this.zzE = new zzaxp(parentProvider24);
        zzcop parentProvider25 = adComponent.zzR();
        zzcop secondScopedStaticProvider = this.zze;
        this.zzF = new zzaxq(parentProvider25);
        zzcop parentProvider26 = adComponent.zzaj();
        zzcop singleCheckedProvider = this.zzf;
        this.zzG = new zzaxr(parentProvider26);
        zzcop parentProvider27 = adComponent.zzak();
        zzcop setEntry15 = this.zzG;
        this.zzH = new zzaxs(parentProvider27);
        zzcop parentProvider28 = adComponent.zzT();
        zzcop setEntry16 = this.zzH;
        this.zzI = new zzaxz(parentProvider28);
        zzcop parentProvider29 = adComponent.zzO();
        zzcop setEntry12 = this.zzD;
        zzJ = zzcov.zzb(new zzayg(parentProvider29));
        this.zzK = new zzaxb(zzJ);
        zzcop parentProvider30 = adComponent.zzal();
        zzcop setEntry17 = this.zzI;
        this.zzL = new zzaxy(parentProvider30);
        zzcop parentProvider31 = adComponent.zzam();
        zzcop setEntry19 = this.zzL;
        this.zzM = new zzaxd(parentProvider31);
        zzcop parentProvider32 = adComponent.zzae();
        zzcop setEntry18 = this.zzK;
        zzcop parentProvider33 = adComponent.zzan();
        zzcop setEntry11 = this.zzB;
        zzN = zzcoi.zzb(new zzawe(parentProvider32, parentProvider33, zzh));
        this.zzO = new zzaxt(zzN);
        zzP = zzcoi.zzb(new zzawh(this.zzc));
        this.zzQ = new zzaxu(zzP);
        zzcop parentProvider34 = adComponent.zzS();
        zzcop scopedStaticProvider = this.zzc;
        this.zzR = new zzaxw(parentProvider34);
        zzcop parentProvider35 = adComponent.zzao();
        zzcop setEntry23 = this.zzR;
        this.zzS = new zzaxi(parentProvider35);
        zzT = zzgy.zza();
        zzcop parentProvider36 = adComponent.zzo();
        zzcop parentProvider37 = adComponent.zzn();
        zzcop parentProvider38 = adComponent.zzp();
        zzcop parentProvider39 = adComponent.zzJ();
        zzcop parentProvider40 = adComponent.zzK();
        zzcop parentProvider41 = adComponent.zzq();
        zzcop parentProvider42 = adComponent.zzu();
        zzcop setEntry9 = this.zzx;
        // zzU takes seven parent providers and no per-request input; its only consumer is zzawl.
        zzU = new zzaqu(parentProvider36, parentProvider37, parentProvider38, parentProvider39, parentProvider40, parentProvider41, parentProvider42);
        zzcop parentProvider43 = adComponent.zzo();
        zzcop setEntry24 = this.zzS;
        zzcop setEntry20 = this.zzM;
        zzcop setEntry14 = this.zzF;
        zzcop setEntry22 = this.zzQ;
        zzcop setEntry13 = this.zzE;
        zzcop setEntry21 = this.zzO;
        zzcop setEntry7 = this.zzu;
        zzcop adTypeProvider = this.zzi;
        // zzawl is the set member built from the request, the ad type, both zzgy providers and
        // zzU; it enters the set through its zzaxv wrapper, zzW.
        zzV = new zzawl(parentProvider43, zzn, zzT, zzU, this.zzi, zzh);
        zzW = new zzaxv(zzV);
        zzcop parentProvider44 = adComponent.zzap();
        zzX = new zzaxx(parentProvider44);
        // The first argument, 26, matches the count of zza calls below: zzg, zzk and zzm, the 21
        // locals setEntry4 through setEntry24, then zzW and zzX.
        zzcot setBuilder = zzcou.zzb(26, 0);
        setBuilder.zza(zzg);
        setBuilder.zza(zzk);
        setBuilder.zza(zzm);
        setBuilder.zza(setEntry4);
        setBuilder.zza(setEntry5);
        setBuilder.zza(setEntry6);
        setBuilder.zza(setEntry7);
        setBuilder.zza(setEntry8);
        setBuilder.zza(setEntry9);
        setBuilder.zza(setEntry10);
        setBuilder.zza(setEntry11);
        setBuilder.zza(setEntry12);
        setBuilder.zza(setEntry13);
        setBuilder.zza(setEntry14);
        setBuilder.zza(setEntry15);
        setBuilder.zza(setEntry16);
        setBuilder.zza(setEntry17);
        setBuilder.zza(setEntry18);
        setBuilder.zza(setEntry19);
        setBuilder.zza(setEntry20);
        setBuilder.zza(setEntry21);
        setBuilder.zza(setEntry22);
        setBuilder.zza(setEntry23);
        setBuilder.zza(setEntry24);
        setBuilder.zza(zzW);
        setBuilder.zza(zzX);
        // The finished set zzY is consumed only by zzatg (zzae), which reaches zzanx by way of
        // zzaol.
        zzY = setBuilder.zzb();
        zzcop parentProvider45 = adComponent.zzp();
        zzZ = new zzaoc(parentProvider45);
        zzcop parentProvider46 = adComponent.zzan();
        zzcop parentProvider47 = adComponent.zzae();
        zzcop staticProviderAlias;
        // staticProviderAlias is assigned inside the argument list, so from here on it equals zzc;
        // zzZ, also passed here, is shared with zzada.
        zzaa = zzcoi.zzb(new zzoe(parentProvider46, parentProvider47, staticProviderAlias = scopedStaticProvider, zzZ));
        zzab = new zzanz(zzaa);
        // Each of the three maps built in this constructor is created with argument 1 and receives
        // exactly one string-keyed entry before zzb() finishes it.
        zzcom signalsRequestedListeners = zzcon.zzc(1);
        signalsRequestedListeners.zza("adUnitStatsTrackerSignalsRequestedListener", zzab);
        zzac = signalsRequestedListeners.zzb();
        zzcop parentProvider49 = adComponent.zzq();
        // zzad combines parent zzq with the signals-requested map; it is shared by zzatg, zzaol
        // and zzanx.
        zzad = zzcoi.zzb(new zzsr(parentProvider49, zzac));
        zzcop parentProvider50 = adComponent.zzs();
        zzcop parentProvider51 = adComponent.zzq();
        zzcop parentProvider52 = adComponent.zzo();
        zzae = new zzatg(zzY, parentProvider50, parentProvider51, parentProvider52, zzad);
        zzcop parentProvider53 = adComponent.zzC();
        zzaf = new zzapc(parentProvider53);
        zzcom cookieHandlers = zzcon.zzc(1);
        cookieHandlers.zza("setCookie", zzaf);
        zzag = cookieHandlers.zzb();
        // zzah wraps the single-entry map that holds zzapc under the key "setCookie"; its only
        // consumer is zzaol.
        zzah = zzcoi.zzb(new zzapa(zzag));
        zzcop parentProvider54 = adComponent.zzG();
        // zzai gathers zzf, the set-backed zzae, the request, zzad and the cookie node zzah; it
        // feeds only zzanx.
        zzai = zzcoi.zzb(new zzaol(parentProvider54, singleCheckedProvider, zzae, zzh, zzad, zzah));
        zzcop parentProvider55 = adComponent.zzan();
        zzcop parentProvider56 = adComponent.zzp();
        zzaj = zzcoi.zzb(new zznv(staticProviderAlias, zzh, parentProvider55, parentProvider56));
        zzak = new zzany(zzaj);
        zzcom adLoadListeners = zzcon.zzc(1);
        adLoadListeners.zza("adUnitStatsTrackerAdLoadListener", zzak);
        zzal = adLoadListeners.zzb();
        zzcop parentProvider57 = adComponent.zzq();
        // zzam wraps the ad-load listener map, whose one entry derives from zznv; its only
        // consumer is zzamr.
        zzam = zzcoi.zzb(new zzsl(parentProvider57, zzal));
        zzcop parentProvider58 = adComponent.zzq();
        zzcop parentProvider59 = adComponent.zzp();
        zzcop parentProvider60 = adComponent.zzI();
        zzcop parentProvider61 = adComponent.zzas();
        zzan = zzcoi.zzb(new zzamr(parentProvider58, parentProvider59, parentProvider60, parentProvider61, zzam, secondScopedStaticProvider, scopedParentProvider));
        // The publisher request becomes zzao, is passed through zzft.zzb to give zzap, and joins
        // two parent providers in zzaq; zzaq goes to both zzada and zzanx.
        zzao = zzcok.zzb(publisherRequest);
        zzap = zzft.zzb(zzao);
        zzcop parentProvider62 = adComponent.zzD();
        zzcop parentProvider63 = adComponent.zzE();
        zzaq = new zzbat(zzap, parentProvider62, parentProvider63);
        zzcop parentProvider64 = adComponent.zzau();
        zzar = zzcoi.zzb(new zzada(parentProvider64, zzaq, zzh, zzZ, scopedParentProvider, staticProviderAlias, adTypeProvider));
        zzcop parentProvider65 = adComponent.zzq();
        zzcop parentProvider66 = adComponent.zzt();
        zzcop parentProvider67 = adComponent.zzp();
        // zzas joins the zzamr branch (zzan) and the zzada branch (zzar) with three parent
        // providers.
        zzas = new zzamg(parentProvider65, parentProvider66, parentProvider67, zzan, zzar);
        zzcop parentProvider68 = adComponent.zzo();
        // zzat is the last node and the only field read outside the constructor; it takes the
        // shared zzc, zzd, zze, zzad and zzaq plus the two branches zzai and zzas.
        zzat = zzcoi.zzb(new zzanx(staticProviderAlias, scopedParentProvider, secondScopedStaticProvider, zzai, zzas, zzaq, zzad, parentProvider68));
    }

    @Override
    public final zzant zza() {
        // Reads zzat's value and casts it to zzant; a value of any other type would throw
        // ClassCastException here.
        return (zzant) zzat.zza();
    }
}
