/*
 * Builds and wires together the object graph the SDK needs at startup, using the context,
 * application, weak application-context reference and InitializationConfig passed to the
 * constructor. Each collaborator is held as a zzcop provider field. The constructor creates the
 * providers in dependency order, feeding earlier fields into the constructors of later ones. Where
 * two providers need each other, a zzcoh placeholder is created first and bound later with
 * zzcoh.zzb. The getters hand out the provider fields. The overridden methods either resolve a
 * stored provider with zza() or build a fresh child object around this component.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;

import java.lang.ref.WeakReference;

final class zzew implements zzhd {
  /**
   * Always refers to this instance: zzm returns it, and zzd, zzf, zzj and zzk pass it to each
   * object they create.
   */
  private final zzew zzc = this;
  /**
   * Raw context kept as given; the providers built in the constructor receive zze, the zzcok.zzb
   * wrapper of the same context, instead of this field.
   */
  private final Context zzb;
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
  private final zzcop zzay;
  private final zzcop zzaz;
  private final zzcop zzaA;
  private final zzcop zzaB;
  private final zzcop zzaC;
  private final zzcop zzaD;
  private final zzcop zzaE;
  private final zzcop zzaF;
  private final zzcop zzaG;
  private final zzcop zzaH;
  private final zzcop zzaI;
  private final zzcop zzaJ;
  private final zzcop zzaK;
  private final zzcop zzaL;
  private final zzcop zzaM;
  private final zzcop zzaN;
  private final zzcop zzaO;
  private final zzcop zzaP;
  private final zzcop zzaQ;
  private final zzcop zzaR;
  private final zzcop zzaS;
  private final zzcop zzaT;
  private final zzcop zzaU;
  private final zzcop zzaV;
  private final zzcop zzaW;
  private final zzcop zzaX;
  private final zzcop zzaY;
  private final zzcop zzaZ;
  private final zzcop zzba;
  private final zzcop zzbb;
  private final zzcop zzbc;
  private final zzcop zzbd;
  private final zzcop zzbe;
  private final zzcop zzbf;
  private final zzcop zzbg;
  private final zzcop zzbh;
  private final zzcop zzbi;
  private final zzcop zzbj;
  private final zzcop zzbk;
  private final zzcop zzbl;
  private final zzcop zzbm;
  private final zzcop zzbn;

  /**
   * The order of assignments matters: a provider field is passed to another constructor only after
   * it has been assigned. The one exception is the zzcoh placeholders (zzk, zzl, zzo, zzp, zzC),
   * which are handed out while still empty and bound further down.
   */
  public zzew(Context context, Application application,
      WeakReference applicationContext, InitializationConfig configuration, byte[] byteArr) {
    this.zzb = context;
    this.zzd = zzcoi.zzb(zzos.zzb());
    this.zze = zzcok.zzb(context);
    this.zzf = zzcoi.zzb(new zzue(this.zze,
        this.zzd));
    this.zzg = zzcoi.zzb(new zzuc(this.zzf));
    this.zzh = zzcoi.zzb(new zzuo(this.zzg));
    this.zzi = zzcoi.zzb(new zzvd(this.zzh));
    this.zzj = zzcov.zzb(zzblu.zzb());
    // Placeholders for zzk and zzl. They are bound near the end of the chain: zzl to a zzou built
    // over zzp, and later zzk to a zzog built over zzo.
    this.zzk = new zzcoh();
    this.zzl = new zzcoh();
    this.zzm = zzcoi.zzb(new zzoj(this.zzd,
        this.zzl));
    this.zzn = zzcoi.zzb(new zzok(this.zzm));
    this.zzo = new zzcoh();
    // zzp is used by zzq on the next line and by many providers before it is bound to the zzbab
    // provider further down.
    this.zzp = new zzcoh();
    this.zzq = zzcoi.zzb(new zzazr(this.zzp,
        this.zzj));
    // Constructor arguments become providers through zzcok.zzb (also used for context and
    // configuration), rather than the zzcoi.zzb wrapper used for constructed objects.
    this.zzr = zzcok.zzb(application);
    this.zzs = zzcok.zzb(applicationContext);
    this.zzt = zzcoi.zzb(new zzayl(this.zzr,
        this.zzs, this.zzk, this.zzi));
    this.zzu = zzcoi.zzb(new zzbcw(this.zze,
        this.zzt, this.zzi));
    this.zzv = zzcoi.zzb(zzra.zzb());
    this.zzw = zzcoi.zzb(new zzqv(this.zzv));
    this.zzx = zzcoi.zzb(new zzbaw(this.zze,
        this.zzi, this.zzu, this.zzt,
        this.zzd, this.zzw));
    this.zzy = zzcoi.zzb(new zzrb(this.zze,
        this.zzw));
    this.zzz = zzcov.zzb(new zzbgs(this.zze,
        this.zzo, this.zzk, this.zzn, this.zzm,
        this.zzq, this.zzx, this.zzp, this.zzu,
        this.zzy));
    this.zzA = zzcov.zzb(new zzbgt(this.zzz));
    this.zzB = new zzaej(zzbgg.zzb());
    // zzC must be a placeholder because of a cycle: its binding needs zzP, zzP needs zzO, zzO
    // needs the map zzN, zzN holds zzG, zzG wraps map zzF, zzF holds zzE, and zzE wraps zzD, which
    // is built from zzC on the next line.
    this.zzC = new zzcoh();
    this.zzD = zzcoi.zzb(new zzbjc(this.zzC, this.zzp));
    this.zzE = new zzaeg(this.zzD);
    // Map sized for the two entries added next. It is keyed by the path strings "/result" and
    // "/updateConsentAllowlist" and maps them to the zzaej and zzaeg wrappers; zzG then wraps the
    // finished map.
    zzcom mapBuilder = zzcon.zzc(2);
    mapBuilder.zza("/result", this.zzB);
    mapBuilder.zza("/updateConsentAllowlist", this.zzE);
    this.zzF = mapBuilder.zzb();
    this.zzG = new zzaei(this.zzF);
    // Three separate zzgy.zza() results, kept as zzH, zzI and zzJ and combined in zzbat for zzK;
    // zzD and zzE expose zzI and zzJ.
    this.zzH = zzgy.zza();
    this.zzI = zzgy.zza();
    this.zzJ = zzgy.zza();
    this.zzK = new zzbat(this.zzH, this.zzI, this.zzJ);
    this.zzL = new zzbga(this.zzx, this.zzK,
        this.zzq);
    this.zzM = new zzaeh(this.zzL, this.zzm);
    // The builder variable is reused for a second two-entry map. This map pairs
    // "GmsgHandlerInstaller" with zzG (the wrapped first map) and "CommunicatorInstaller" with
    // zzM. zzO wraps it, and zzO reaches zzP, which in turn feeds zzC's binding.
    mapBuilder = zzcon.zzc(2);
    mapBuilder.zza("GmsgHandlerInstaller", this.zzG);
    mapBuilder.zza("CommunicatorInstaller", this.zzM);
    this.zzN = mapBuilder.zzb();
    this.zzO = zzcov.zzb(new zzaeb(this.zzN));
    this.zzP = zzcoi.zzb(new zzady(this.zzn,
        this.zzA, this.zzO, this.zzi));
    this.zzQ = zzcoi.zzb(zzox.zzb());
    this.zzR = zzcoi.zzb(new zzpc(this.zze, this.zzp,
        this.zzj));
    this.zzS = zzcoi.zzb(new zzqq(this.zzi,
        this.zze));
    // Providers declared as delegates above are bound here, once their dependencies exist.
    zzcoh.zzb(this.zzC, zzcoi.zzb(new zzql(this.zze,
        this.zzk, this.zzP, this.zzp,
        this.zzi, this.zzu,
        this.zzQ, this.zzR,
        this.zzS, this.zzj, this.zzq)));
    // The binding of zzC to the zzql provider (the statement just above) comes before zzT, zzU and
    // zzV, which take zzC as an input.
    this.zzT = zzcoi.zzb(new zzbdb(this.zzi,
        this.zzd, this.zzy));
    this.zzU = zzcoi.zzb(new zzbal(this.zzC,
        this.zzT, this.zzi));
    this.zzV = zzcoi.zzb(new zzazb(this.zzC,
        this.zzT, this.zzi));
    this.zzW = zzcok.zzb(configuration);
    this.zzX = zzcoi.zzb(new zzqw(this.zzW));
    // zzp is bound here, after zzU and zzV exist. This closes a second cycle: zzq was built from
    // the still-empty zzp, zzql took zzq, and zzU takes zzC.
    zzcoh.zzb(this.zzp, zzcoi.zzb(new zzbab(this.zze,
        this.zzi, this.zzj, this.zzU,
        this.zzV, this.zzX, this.zzw,
        this.zzv)));
    // Bindings follow a chain, each wrapping the previous placeholder: zzl over zzp, then zzo over
    // zzd and zzl, then zzk over zzo. zzY onward then uses these placeholders after they are
    // bound.
    zzcoh.zzb(this.zzl, zzcoi.zzb(new zzou(
        this.zzp)));
    zzcoh.zzb(this.zzo, zzcoi.zzb(new zzof(
        this.zzd, this.zzl)));
    zzcoh.zzb(this.zzk, zzcoi.zzb(new zzog(
        this.zzo)));
    this.zzY = zzcoi.zzb(new zzbek(this.zzk,
        this.zzT));
    this.zzZ = zzcoi.zzb(new zzayp(this.zze,
        this.zzk));
    this.zzaa = zzcoi.zzb(new zzayq(this.zzZ));
    this.zzab = zzcoi.zzb(new zzayw(this.zzo,
        this.zzaa, this.zzj, this.zzi));
    this.zzac = zzcov.zzb(zzaky.zzb());
    this.zzad = zzcoi.zzb(zzaae.zzb());
    this.zzae = zzcoi.zzb(new zzaaa(this.zzk,
        this.zzm, this.zze,
        this.zzac, this.zzad,
        this.zzt, this.zzab,
        this.zzj, this.zzi,
        this.zzq));
    this.zzaf = zzcoi.zzb(new zzabf(this.zzo,
        this.zzk, this.zze,
        this.zzX, this.zzw,
        this.zzP, this.zzab,
        this.zzae, this.zzp,
        this.zzj, this.zzi,
        this.zzq));
    this.zzag = zzcoi.zzb(new zzaqz(this.zzp));
    this.zzah = zzcoi.zzb(new zzbbs(this.zze));
    this.zzai = zzcoi.zzb(zzqy.zzb());
    this.zzaj = zzcoi.zzb(new zzuh(this.zzk,
        this.zze, this.zzai, this.zzw,
        this.zzv, this.zzP,
        this.zzh, this.zzq, this.zzg));
    this.zzak = zzcoi.zzb(new zzbec(this.zze));
    this.zzal = zzcoi.zzb(new zzaie(this.zze,
        this.zzm, this.zzp,
        this.zzv));
    this.zzam = zzcoi.zzb(new zzavq(this.zzal));
    this.zzan = zzcoi.zzb(new zzavt(this.zze));
    this.zzao = zzcoi.zzb(new zzawo(this.zzw,
        this.zzi, this.zze,
        this.zzu, this.zzv));
    this.zzap = zzcoi.zzb(new zzayd(this.zze,
        this.zzah));
    // The first argument, 13, equals the number of zza calls that follow. Each call adds one
    // provider, among them the bound placeholder zzC.
    zzcot setBuilder = zzcou.zzb(13, 0);
    setBuilder.zza(this.zzY);
    setBuilder.zza(this.zzt);
    setBuilder.zza(this.zzx);
    setBuilder.zza(this.zzaf);
    setBuilder.zza(this.zzC);
    setBuilder.zza(this.zzag);
    setBuilder.zza(this.zzah);
    setBuilder.zza(this.zzaj);
    setBuilder.zza(this.zzak);
    setBuilder.zza(this.zzam);
    setBuilder.zza(this.zzan);
    setBuilder.zza(this.zzao);
    setBuilder.zza(this.zzap);
    this.zzaq = setBuilder.zzb();
    // zzar combines the provider set zzaq with thirteen other providers. zza() below resolves it
    // to produce the zzhr result.
    this.zzar = zzcoi.zzb(new zzhs(this.zzk,
        this.zzo, this.zzaq,
        this.zzq, this.zzd,
        this.zzae, this.zzK,
        this.zzp, this.zzT,
        this.zzi, this.zzj,
        this.zzal, this.zzab));
    this.zzas = zzcoi.zzb(zzng.zzb());
    this.zzat = zzcoi.zzb(new zzmp(this.zze,
        this.zzp));
    this.zzau = zzcoi.zzb(new zzoh(this.zzd,
        this.zzl));
    this.zzav = zzcoi.zzb(new zzoi(this.zzau));
    // zzei, and the later zzeo, zzep through zzev and zzdy through zzen, are built with this
    // component while the constructor is still running. They are stored as providers and exposed
    // through getters such as zzX and zzab.
    this.zzaw = new zzei(this);
    this.zzax = zzcoi.zzb(new zzbbv(this.zze,
        this.zzi));
    this.zzay = new zzeo(this);
    this.zzaz = zzcoi.zzb(new zzarh(this.zzq,
        this.zzj, this.zzi));
    this.zzaA = new zzep(this);
    this.zzaB = new zzeq(this);
    this.zzaC = new zzer(this);
    this.zzaD = zzcoi.zzb(new zzoc(this.zzj));
    this.zzaE = zzcoi.zzb(new zzato(this.zzC));
    this.zzaF = zzcoi.zzb(new zzaut(this.zzC));
    this.zzaG = zzcoi.zzb(new zzauz(this.zzi,
        this.zze));
    this.zzaH = zzcoi.zzb(zzms.zzb());
    this.zzaI = zzcoi.zzb(new zzavx(this.zzC));
    this.zzaJ = zzcoi.zzb(new zzawb(this.zzC));
    this.zzaK = zzcoi.zzb(new zzaww(this.zzC));
    this.zzaL = zzcoi.zzb(new zzats(this.zzC));
    this.zzaM = zzcoi.zzb(zznz.zzb());
    this.zzaN = zzcoi.zzb(new zzauj(this.zzi,
        this.zzae));
    this.zzaO = zzcoi.zzb(new zzaws(this.zzC));
    this.zzaP = new zzes(this);
    this.zzaQ = new zzet(this);
    this.zzaR = new zzeu(this);
    this.zzaS = new zzev(this);
    this.zzaT = zzcoi.zzb(new zzbdt(this.zzw, this.zzC,
        this.zzu));
    this.zzaU = new zzdy(this);
    this.zzaV = new zzdz(this);
    this.zzaW = new zzea(this);
    this.zzaX = new zzeb(this);
    this.zzaY = zzcoi.zzb(new zzaum(this.zzt));
    this.zzaZ = new zzec(this);
    this.zzba = new zzed(this);
    this.zzbb = new zzee(this);
    this.zzbc = new zzef(this);
    this.zzbd = new zzeg(this);
    this.zzbe = new zzeh(this);
    this.zzbf = new zzej(this);
    this.zzbg = new zzek(this);
    this.zzbh = new zzel(this);
    this.zzbi = new zzem(this);
    this.zzbj = new zzen(this);
    // The last four providers. Only zzbm depends on another field (zzn); the other three take
    // zzbhw(zzj) or no inputs at all.
    this.zzbk = zzcoi.zzb(new zzbhw(this.zzj));
    this.zzbl = zzcoi.zzb(zzbht.zzb());
    this.zzbm = zzcoi.zzb(new zzbia(this.zzn));
    this.zzbn = zzcoi.zzb(zzbhi.zzb());
  }

  /**
   * These getters return the provider objects themselves rather than resolved values, so callers
   * decide when to call zza() on them.
   */
  public final zzcop zzA() {
    return this.zzy;
  }

  public final zzcop zzB() {
    return this.zzA;
  }

  public final zzcop zzC() {
    return this.zzC;
  }

  public final zzcop zzD() {
    return this.zzI;
  }

  public final zzcop zzE() {
    return this.zzJ;
  }

  public final zzcop zzF() {
    return this.zzK;
  }

  public final zzcop zzG() {
    return this.zzP;
  }

  public final zzcop zzH() {
    return this.zzT;
  }

  public final zzcop zzI() {
    return this.zzY;
  }

  public final zzcop zzJ() {
    return this.zzab;
  }

  public final zzcop zzK() {
    return this.zzac;
  }

  public final zzcop zzL() {
    return this.zzaf;
  }

  public final zzcop zzN() {
    return this.zzah;
  }

  public final zzcop zzO() {
    return this.zzak;
  }

  public final zzcop zzP() {
    return this.zzal;
  }

  public final zzcop zzQ() {
    return this.zzam;
  }

  public final zzcop zzR() {
    return this.zzan;
  }

  public final zzcop zzS() {
    return this.zzao;
  }

  public final zzcop zzT() {
    return this.zzap;
  }

  public final zzcop zzU() {
    return this.zzas;
  }

  public final zzcop zzV() {
    return this.zzat;
  }

  public final zzcop zzW() {
    return this.zzav;
  }

  public final zzcop zzX() {
    return this.zzaw;
  }

  public final zzcop zzY() {
    return this.zzax;
  }

  /**
   * Resolves zzar on each call and casts the result to zzhr; how often a new zzhr is produced
   * depends on the zzcoi.zzb wrapper around zzhs.
   */
  @Override
  public final zzhr zza() {
    return (zzhr)this.zzar.zza();
  }

  public final zzcop zzaA() {
    return this.zzbb;
  }

  public final zzcop zzaB() {
    return this.zzbc;
  }

  public final zzcop zzaC() {
    return this.zzbd;
  }

  public final zzcop zzaD() {
    return this.zzbe;
  }

  public final zzcop zzaE() {
    return this.zzbf;
  }

  public final zzcop zzaF() {
    return this.zzbg;
  }

  public final zzcop zzaG() {
    return this.zzbh;
  }

  public final zzcop zzaH() {
    return this.zzbi;
  }

  public final zzcop zzaI() {
    return this.zzbj;
  }

  public final zzcop zzaJ() {
    return this.zzbk;
  }

  public final zzcop zzaK() {
    return this.zzbl;
  }

  public final zzcop zzaL() {
    return this.zzbm;
  }

  public final zzcop zzaM() {
    return this.zzbn;
  }

  public final zzcop zzab() {
    return this.zzaA;
  }

  public final zzcop zzae() {
    return this.zzaD;
  }

  public final zzcop zzaf() {
    return this.zzaE;
  }

  public final zzcop zzag() {
    return this.zzaF;
  }

  public final zzcop zzah() {
    return this.zzaG;
  }

  public final zzcop zzai() {
    return this.zzaH;
  }

  public final zzcop zzaj() {
    return this.zzaI;
  }

  public final zzcop zzak() {
    return this.zzaJ;
  }

  public final zzcop zzal() {
    return this.zzaK;
  }

  public final zzcop zzam() {
    return this.zzaL;
  }

  public final zzcop zzan() {
    return this.zzaM;
  }

  public final zzcop zzao() {
    return this.zzaN;
  }

  public final zzcop zzap() {
    return this.zzaO;
  }

  public final zzcop zzaq() {
    return this.zzaP;
  }

  public final zzcop zzar() {
    return this.zzaQ;
  }

  public final zzcop zzas() {
    return this.zzaT;
  }

  public final zzcop zzat() {
    return this.zzaU;
  }

  public final zzcop zzau() {
    return this.zzaV;
  }

  public final zzcop zzav() {
    return this.zzaW;
  }

  public final zzcop zzaw() {
    return this.zzaX;
  }

  public final zzcop zzax() {
    return this.zzaY;
  }

  public final zzcop zzay() {
    return this.zzaZ;
  }

  public final zzcop zzaz() {
    return this.zzba;
  }

  /**
   * Resolves zzas, built from zzng.zzb(), and casts the result to zzne.
   */
  @Override
  public final zzne zzb() {
    return (zzne)this.zzas.zza();
  }

  /**
   * Unlike zza, zzb and zzl, this method creates a new zzfy on every call, passing this component
   * and a null byte array. zzf, zzj and zzk do the same with zzgc, zzgg and zzfu.
   */
  @Override
  public final zzlc zzd() {
    return new zzfy(this.zzc, (byte[])null);
  }

  @Override
  public final zzadh zzf() {
    return new zzgc(this.zzc, (byte[])null);
  }

  @Override
  public final zzapq zzj() {
    return new zzgg(this.zzc, (byte[])null);
  }

  @Override
  public final zzjj zzk() {
    return new zzfu(this.zzc, (byte[])null);
  }

  /**
   * Resolves the same zzt provider that zzw returns. That provider is built from application,
   * applicationContext, zzk and zzi.
   */
  @Override
  public final zzayk zzl() {
    return (zzayk)this.zzt.zza();
  }

  public final zzew zzm() {
    return this.zzc;
  }

  /**
   * Returns the zzcok wrapper of the constructor's context, the form of the context that the other
   * providers receive.
   */
  public final zzcop zzn() {
    return this.zze;
  }

  public final zzcop zzo() {
    return this.zzi;
  }

  public final zzcop zzp() {
    return this.zzj;
  }

  public final zzcop zzq() {
    return this.zzk;
  }

  public final zzcop zzr() {
    return this.zzm;
  }

  public final zzcop zzs() {
    return this.zzn;
  }

  public final zzcop zzt() {
    return this.zzo;
  }

  public final zzcop zzu() {
    return this.zzp;
  }

  public final zzcop zzv() {
    return this.zzq;
  }

  public final zzcop zzw() {
    return this.zzt;
  }

  public final zzcop zzx() {
    return this.zzu;
  }

  public final zzcop zzy() {
    return this.zzw;
  }

  public final zzcop zzz() {
    return this.zzx;
  }
}
