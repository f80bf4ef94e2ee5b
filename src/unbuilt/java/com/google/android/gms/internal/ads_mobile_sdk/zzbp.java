/*
 * Builds a zzce value through chained setters. Each setter first calls the inherited zzaf(), then
 * passes its argument to the matching static zzce mutator on the inherited field zza (cast to
 * zzce), and returns this so calls can be chained. The only getter, zzv, reads a list from zza
 * without calling zzaf(). Setter names do not line up with the zzce mutators they call, so any
 * change on either side must be checked against the pairing written in each method body.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Collections;
import java.util.List;

public final class zzbp extends zzckc implements zzclv {
  /**
   * Private no-argument constructor; like the public one, it hands zzce.zzc() to the superclass as
   * the starting value.
   */
  private zzbp() {
    super(zzce.zzc());
  }

  /**
   * zza is read only after zzaf() returns, so any change zzaf() makes to zza is seen by the write.
   * In the upper-case setters the zzce name is three letters ahead, from zzA→zzD through zzT→zzW.
   */
  public final zzbp zzA(String val) {
    zzaf();
    zzce.zzD((zzce) zza, val);
    return this;
  }

  public final zzbp zzB(String val) {
    zzaf();
    zzce.zzE((zzce) zza, val);
    return this;
  }

  public final zzbp zzC(String val) {
    zzaf();
    zzce.zzF((zzce) zza, val);
    return this;
  }

  public final zzbp zzD(String val) {
    zzaf();
    zzce.zzG((zzce) zza, val);
    return this;
  }

  public final zzbp zzE(int val) {
    zzaf();
    zzce.zzH((zzce) zza, val);
    return this;
  }

  public final zzbp zzF(int val) {
    zzaf();
    zzce.zzI((zzce) zza, val);
    return this;
  }

  public final zzbp zzG(String val) {
    zzaf();
    zzce.zzJ((zzce) zza, val);
    return this;
  }

  public final zzbp zzH(int val) {
    zzaf();
    zzce.zzK((zzce) zza, val);
    return this;
  }

  public final zzbp zzI(String val) {
    zzaf();
    zzce.zzL((zzce) zza, val);
    return this;
  }

  public final zzbp zzJ(String val) {
    zzaf();
    zzce.zzM((zzce) zza, val);
    return this;
  }

  public final zzbp zzK(String val) {
    zzaf();
    zzce.zzN((zzce) zza, val);
    return this;
  }

  public final zzbp zzL(String val) {
    zzaf();
    zzce.zzO((zzce) zza, val);
    return this;
  }

  public final zzbp zzM(String val) {
    zzaf();
    zzce.zzP((zzce) zza, val);
    return this;
  }

  public final zzbp zzN(String val) {
    zzaf();
    zzce.zzQ((zzce) zza, val);
    return this;
  }

  public final zzbp zzO(String val) {
    zzaf();
    zzce.zzR((zzce) zza, val);
    return this;
  }

  /**
   * zzP takes a long, unlike the String and int setters around it.
   */
  public final zzbp zzP(long val) {
    zzaf();
    zzce.zzS((zzce) zza, val);
    return this;
  }

  /**
   * zzQ through zzT pass typed values (zzcd, zzbr, zzcb, zzda) straight to zzce.zzT through
   * zzce.zzW.
   */
  public final zzbp zzQ(zzcd val) {
    zzaf();
    zzce.zzT((zzce) zza, val);
    return this;
  }

  public final zzbp zzR(zzbr val) {
    zzaf();
    zzce.zzU((zzce) zza, val);
    return this;
  }

  public final zzbp zzS(zzcb val) {
    zzaf();
    zzce.zzV((zzce) zza, val);
    return this;
  }

  public final zzbp zzT(zzda val) {
    zzaf();
    zzce.zzW((zzce) zza, val);
    return this;
  }

  /**
   * The lower-case setters keep the three-letter offset from zza→zzd up to zzn→zzq.
   */
  public final zzbp zza(zzbt val) {
    zzaf();
    zzce.zzd((zzce) zza, val);
    return this;
  }

  public final zzbp zzb(zzbx val) {
    zzaf();
    zzce.zze((zzce) zza, val);
    return this;
  }

  public final zzbp zzc(String val) {
    zzaf();
    zzce.zzf((zzce) zza, val);
    return this;
  }

  public final zzbp zzd(long val) {
    zzaf();
    zzce.zzg((zzce) zza, val);
    return this;
  }

  public final zzbp zze(long val) {
    zzaf();
    zzce.zzh((zzce) zza, val);
    return this;
  }

  public final zzbp zzf(long val) {
    zzaf();
    zzce.zzi((zzce) zza, val);
    return this;
  }

  /**
   * zzg is the only setter here that takes a boolean.
   */
  public final zzbp zzg(boolean val) {
    zzaf();
    zzce.zzj((zzce) zza, val);
    return this;
  }

  public final zzbp zzh(long val) {
    zzaf();
    zzce.zzk((zzce) zza, val);
    return this;
  }

  public final zzbp zzi(long val) {
    zzaf();
    zzce.zzl((zzce) zza, val);
    return this;
  }

  public final zzbp zzj(long val) {
    zzaf();
    zzce.zzm((zzce) zza, val);
    return this;
  }

  public final zzbp zzk(long val) {
    zzaf();
    zzce.zzn((zzce) zza, val);
    return this;
  }

  public final zzbp zzl(zzbz val) {
    zzaf();
    zzce.zzo((zzce) zza, val);
    return this;
  }

  public final zzbp zzm(String val) {
    zzaf();
    zzce.zzp((zzce) zza, val);
    return this;
  }

  public final zzbp zzn(String val) {
    zzaf();
    zzce.zzq((zzce) zza, val);
    return this;
  }

  /**
   * From zzo on, the zzce name is four letters ahead (zzo→zzs through zzu→zzy), so zzce.zzr is not
   * reached from any setter in this builder.
   */
  public final zzbp zzo(String val) {
    zzaf();
    zzce.zzs((zzce) zza, val);
    return this;
  }

  public final zzbp zzp(String val) {
    zzaf();
    zzce.zzt((zzce) zza, val);
    return this;
  }

  public final zzbp zzq(String val) {
    zzaf();
    zzce.zzu((zzce) zza, val);
    return this;
  }

  public final zzbp zzr(String val) {
    zzaf();
    zzce.zzv((zzce) zza, val);
    return this;
  }

  public final zzbp zzs(int val) {
    zzaf();
    zzce.zzw((zzce) zza, val);
    return this;
  }

  public final zzbp zzt(String val) {
    zzaf();
    zzce.zzx((zzce) zza, val);
    return this;
  }

  public final zzbp zzu(String val) {
    zzaf();
    zzce.zzy((zzce) zza, val);
    return this;
  }

  /**
   * Wraps the list from zzce.zza() in an unmodifiable view, so add or remove calls on the result
   * throw UnsupportedOperationException. Unlike the setters, it does not call zzaf().
   */
  public final List zzv() {
    return Collections.unmodifiableList(((zzce) zza).zza());
  }

  /**
   * Takes a raw Iterable and hands the whole collection to zzce.zzz in one call, after a single
   * zzaf().
   */
  public final zzbp zzw(Iterable values) {
    zzaf();
    zzce.zzz((zzce) zza, values);
    return this;
  }

  /**
   * zzx through zzz return to a three-letter offset, calling zzce.zzA through zzce.zzC.
   */
  public final zzbp zzx(zzbv val) {
    zzaf();
    zzce.zzA((zzce) zza, val);
    return this;
  }

  public final zzbp zzy(String val) {
    zzaf();
    zzce.zzB((zzce) zza, val);
    return this;
  }

  public final zzbp zzz(String val) {
    zzaf();
    zzce.zzC((zzce) zza, val);
    return this;
  }

  /**
   * The zzbo argument is never read; this constructor starts from zzce.zzc() exactly as the
   * private one does.
   */
  public zzbp(zzbo builderParameters) {
    super(zzce.zzc());
  }
}
