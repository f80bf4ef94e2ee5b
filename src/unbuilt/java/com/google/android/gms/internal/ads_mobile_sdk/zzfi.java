/*
 * Builds, from a shared component and one request's inputs (request, request config, loader config
 * and native request), a fixed graph of wrapped objects, and hands out the object at its end. The
 * constructor wires each field from component accessors and earlier fields, so data flows top to
 * bottom: the inputs feed 27 wrapped entries gathered into a set, several one-entry string-keyed
 * maps feed further wrappers, and everything converges on the root in zzax. zza() only reads that
 * root, and all wiring is finished before it can be called.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest;
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeRequest;

final class zzfi implements zzaex {
  private final zzfi zzb = this;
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
  private final zzcop zzau;
  private final zzcop zzav;
  private final zzcop zzaw;
  private final zzcop zzax;

  /**
   * Field order is a dependency order. Each final field is read only after it is assigned, and the
   * compiler rejects reading a final field through this before assignment, so moving a line above
   * the fields it uses will not build.
   */
  public zzfi(zzew component, BaseRequest baseRequest, zznh requestConfig, zzazk adLoaderConfig, NativeRequest nativeRequest, byte[] exclusionsByTypeAccess) {
    this.zza = component;
    this.zzc = zzcoi.zzb(zzaob.zzb());
    this.zzd = zzcoi.zzb(new zzaod(component.zzae()));
    this.zze = zzcoi.zzb(zzmn.zzb());
    this.zzf = zzcov.zzb(new zzaoi(component.zzG(), component.zzC(), component.zzH(), component.zzA(), component.zzo(), component.zzp()));
    // The caller's input is wrapped into the zzcop type shared by every field, so later
    // constructors can take it like any other dependency; the same happens to baseRequest,
    // requestConfig and adLoaderConfig.
    this.zzg = zzcok.zzb(nativeRequest);
    // zzh is derived from the wrapped native request through zzft.zzb, the same step applied to
    // the loader config for zzat.
    this.zzh = zzft.zzb(this.zzg);
    this.zzi = new zzavn(this.zzh, component.zzo());
    this.zzj = new zzafy(this.zzi);
    this.zzk = new zzaxc(component.zzaf());
    this.zzl = zzcok.zzb(baseRequest);
    this.zzm = zzcok.zzb(requestConfig);
    this.zzn = zzcoi.zzb(new zzatv(component.zzp(), this.zzl, component.zzU(), component.zzn(), this.zzm));
    this.zzo = new zzaxe(this.zzn);
    this.zzp = new zzauc(component.zzz());
    this.zzq = new zzaxg(this.zzp);
    // zzr and zzX come from separate zzgy.zza() calls and are kept in separate fields; zzr feeds
    // both zzs and zzZ, while zzX feeds only zzZ.
    this.zzr = zzgy.zza();
    this.zzs = new zzatz(this.zzr, this.zzm, component.zzn());
    this.zzt = new zzaxf(this.zzs);
    this.zzu = new zzauf(this.zzm);
    this.zzv = new zzaxh(this.zzu);
    this.zzw = new zzaup(component.zzn());
    this.zzx = new zzaxa(this.zzw);
    this.zzy = new zzaxj(component.zzag());
    this.zzz = new zzauw(component.zzn(), component.zzo(), component.zzV());
    this.zzA = new zzaxk(this.zzz);
    this.zzB = new zzaxl(component.zzah());
    this.zzC = new zzavd(this.zzm, component.zzJ(), this.zzl, component.zzL());
    this.zzD = new zzaxm(this.zzC);
    this.zzE = zzcov.zzb(new zzavg(component.zzo()));
    this.zzF = new zzaxn(this.zzE);
    this.zzG = new zzavj(component.zzai());
    this.zzH = new zzaxo(this.zzG);
    this.zzI = new zzaxp(component.zzQ());
    this.zzJ = new zzaxq(component.zzR());
    this.zzK = new zzaxr(component.zzaj());
    this.zzL = new zzaxs(component.zzak());
    this.zzM = new zzaxz(component.zzT());
    this.zzN = zzcov.zzb(new zzayg(component.zzO()));
    this.zzO = new zzaxb(this.zzN);
    this.zzP = new zzaxy(component.zzal());
    this.zzQ = new zzaxd(component.zzam());
    this.zzR = zzcoi.zzb(new zzawe(component.zzae(), component.zzan(), this.zzl));
    this.zzS = new zzaxt(this.zzR);
    this.zzT = zzcoi.zzb(new zzawh(this.zzc));
    this.zzU = new zzaxu(this.zzT);
    this.zzV = new zzaxw(component.zzS());
    this.zzW = new zzaxi(component.zzao());
    this.zzX = zzgy.zza();
    // zzY is built from seven component accessors and is used only as an argument to zzZ.
    this.zzY = new zzaqu(component.zzo(), component.zzn(), component.zzp(), component.zzJ(), component.zzK(), component.zzq(), component.zzu());
    this.zzZ = new zzawl(component.zzo(), this.zzr, this.zzX, this.zzY, this.zzm, this.zzl);
    this.zzaa = new zzaxv(this.zzZ);
    this.zzab = new zzaxx(component.zzap());
    // The builder is sized for 27 single entries and 0 collections, matching exactly the 27 zza
    // calls that follow, one per wrapped field from zzj through zzab.
    zzcot providerSetBuilder = zzcou.zzb(27, 0);
    providerSetBuilder.zza(this.zzj);
    providerSetBuilder.zza(this.zzk);
    providerSetBuilder.zza(this.zzo);
    providerSetBuilder.zza(this.zzq);
    providerSetBuilder.zza(this.zzt);
    providerSetBuilder.zza(this.zzv);
    providerSetBuilder.zza(this.zzx);
    providerSetBuilder.zza(this.zzy);
    providerSetBuilder.zza(this.zzA);
    providerSetBuilder.zza(this.zzB);
    providerSetBuilder.zza(this.zzD);
    providerSetBuilder.zza(this.zzF);
    providerSetBuilder.zza(this.zzH);
    providerSetBuilder.zza(this.zzI);
    providerSetBuilder.zza(this.zzJ);
    providerSetBuilder.zza(this.zzK);
    providerSetBuilder.zza(this.zzL);
    providerSetBuilder.zza(this.zzM);
    providerSetBuilder.zza(this.zzO);
    providerSetBuilder.zza(this.zzP);
    providerSetBuilder.zza(this.zzQ);
    providerSetBuilder.zza(this.zzS);
    providerSetBuilder.zza(this.zzU);
    providerSetBuilder.zza(this.zzV);
    providerSetBuilder.zza(this.zzW);
    providerSetBuilder.zza(this.zzaa);
    providerSetBuilder.zza(this.zzab);
    // The finished set in zzac is consumed only by zzai.
    this.zzac = providerSetBuilder.zzb();
    this.zzad = new zzaoc(component.zzp());
    this.zzae = zzcoi.zzb(new zzoe(component.zzan(), component.zzae(), this.zzc, this.zzad));
    this.zzaf = new zzanz(this.zzae);
    // This is a one-entry map under a fixed string key. zzah is built from it and is shared by
    // zzai, zzam and zzax, so all three receive the same wrapped object.
    zzcom signalsListenerMapBuilder = zzcon.zzc(1);
    signalsListenerMapBuilder.zza("adUnitStatsTrackerSignalsRequestedListener", this.zzaf);
    this.zzag = signalsListenerMapBuilder.zzb();
    this.zzah = zzcoi.zzb(new zzsr(component.zzq(), this.zzag));
    this.zzai = new zzatg(this.zzac, component.zzs(), component.zzq(), component.zzo(), this.zzah);
    this.zzaj = new zzapc(component.zzC());
    // This follows the same one-entry map pattern, keyed "setCookie" to zzaj. It is wrapped into
    // zzal, which only zzam takes.
    zzcom cookieMapBuilder = zzcon.zzc(1);
    cookieMapBuilder.zza("setCookie", this.zzaj);
    this.zzak = cookieMapBuilder.zzb();
    this.zzal = zzcoi.zzb(new zzapa(this.zzak));
    this.zzam = zzcoi.zzb(new zzaol(component.zzG(), this.zzf, this.zzai, this.zzl, this.zzah, this.zzal));
    this.zzan = zzcoi.zzb(new zznv(this.zzc, this.zzl, component.zzan(), component.zzp()));
    this.zzao = new zzany(this.zzan);
    // A third one-entry map feeds zzaq, which in turn is passed to zzar and from there reaches
    // zzaw.
    zzcom adLoadListenerMapBuilder = zzcon.zzc(1);
    adLoadListenerMapBuilder.zza("adUnitStatsTrackerAdLoadListener", this.zzao);
    this.zzap = adLoadListenerMapBuilder.zzb();
    this.zzaq = zzcoi.zzb(new zzsl(component.zzq(), this.zzap));
    this.zzar = zzcoi.zzb(new zzamr(component.zzq(), component.zzp(), component.zzI(), component.zzas(), this.zzaq, this.zze, this.zzd));
    // The loader config is wrapped and then transformed into zzat. zzau combines it with two
    // component accessors and is shared by zzav and zzax.
    this.zzas = zzcok.zzb(adLoaderConfig);
    this.zzat = zzft.zzb(this.zzas);
    this.zzau = new zzbat(this.zzat, component.zzD(), component.zzE());
    this.zzav = zzcoi.zzb(new zzafx(component.zzav(), this.zzau, this.zzl, this.zzg, this.zzad, this.zzd, this.zzc, this.zzm));
    this.zzaw = new zzamg(component.zzq(), component.zzt(), component.zzp(), this.zzar, this.zzav);
    // zzax is the root of the graph. It takes zzc, zzd, zze, zzam, zzaw, zzau and zzah directly,
    // together with one component accessor.
    this.zzax = zzcoi.zzb(new zzanx(this.zzc, this.zzd, this.zze, this.zzam, this.zzaw, this.zzau, this.zzah, component.zzo()));
  }

  @Override
  public final zzant zza() {
    return (zzant) this.zzax.zza();
  }
}
