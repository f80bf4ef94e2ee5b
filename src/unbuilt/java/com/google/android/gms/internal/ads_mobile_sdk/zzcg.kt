/*
 * Wraps a zzbp builder and forwards every call to it: each setter hands its value to the zzbp
 * method named one letter earlier, for example zzA to zzz and zzb to zza. Callers set fields
 * through these methods, then call zza to build the result as a zzce. The constructor is private,
 * so instances come only from the companion's zza, which keeps the passed builder by reference.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class zzcg private constructor(private val zzb: zzbp) {
  public fun zzA(value: String) {
    zzb.zzz(value)
  }

  public fun zzB(value: String) {
    zzb.zzA(value)
  }

  public fun zzC(value: String) {
    zzb.zzB(value)
  }

  public fun zzD(value: String) {
    zzb.zzC(value)
  }

  public fun zzE(value: String) {
    zzb.zzD(value)
  }

  /**
   * Int and Long values pass through unchanged; no range check happens in this class.
   */
  public fun zzF(value: Int) {
    zzb.zzE(value)
  }

  public fun zzG(value: Int) {
    zzb.zzF(value)
  }

  public fun zzH(value: String) {
    zzb.zzG(value)
  }

  public fun zzI(value: Int) {
    zzb.zzH(value)
  }

  public fun zzJ(value: String) {
    zzb.zzI(value)
  }

  public fun zzK(value: String) {
    zzb.zzJ(value)
  }

  public fun zzL(value: String) {
    zzb.zzK(value)
  }

  public fun zzM(value: String) {
    zzb.zzL(value)
  }

  public fun zzN(value: String) {
    zzb.zzM(value)
  }

  public fun zzO(value: String) {
    zzb.zzN(value)
  }

  public fun zzP(value: String) {
    zzb.zzO(value)
  }

  public fun zzQ(value: Long) {
    zzb.zzP(value)
  }

  public fun zzR(value: zzcd) {
    zzb.zzQ(value)
  }

  public fun zzS(value: zzbr) {
    zzb.zzR(value)
  }

  public fun zzT(value: zzcb) {
    zzb.zzS(value)
  }

  public fun zzU(value: zzda) {
    zzb.zzT(value)
  }

  public fun zza(): zzce {
    // The result is cast, not checked: anything other than a zzce throws ClassCastException
    // instead of giving null.
    val builtMessage = zzb.zzan()
    return builtMessage as zzce
  }

  public fun zzb(value: zzbt) {
    zzb.zza(value)
  }

  public fun zzc(value: zzbx) {
    zzb.zzb(value)
  }

  public fun zzd(value: String) {
    zzb.zzc(value)
  }

  public fun zze(value: Long) {
    zzb.zzd(value)
  }

  public fun zzf(value: Long) {
    zzb.zze(value)
  }

  public fun zzg(value: Long) {
    zzb.zzf(value)
  }

  public fun zzh(value: Boolean) {
    zzb.zzg(value)
  }

  public fun zzi(value: Long) {
    zzb.zzh(value)
  }

  public fun zzj(value: Long) {
    zzb.zzi(value)
  }

  public fun zzk(value: Long) {
    zzb.zzj(value)
  }

  public fun zzl(value: Long) {
    zzb.zzk(value)
  }

  public fun zzm(value: zzbz) {
    zzb.zzl(value)
  }

  public fun zzn(value: String) {
    zzb.zzm(value)
  }

  public fun zzo(value: String) {
    zzb.zzn(value)
  }

  public fun zzp(value: String) {
    zzb.zzo(value)
  }

  public fun zzq(value: String) {
    zzb.zzp(value)
  }

  public fun zzr(value: String) {
    zzb.zzq(value)
  }

  public fun zzs(value: String) {
    zzb.zzr(value)
  }

  public fun zzt(value: Int) {
    zzb.zzs(value)
  }

  public fun zzu(value: String) {
    zzb.zzt(value)
  }

  public fun zzv(value: String) {
    zzb.zzu(value)
  }

  public fun zzw(): zzcnp {
    // Reads the value through zzv and wraps it in a new zzcnp on each call.
    val it = zzb.zzv()
    return zzcnp(it)
  }

  /**
   * Declared as an extension on zzcnp, so callers need a zzcnp receiver; the values go to zzw as
   * given.
   */
  public fun zzcnp.zzx(values: Iterable<@JvmSuppressWildcards Long>) {
    zzb.zzw(values)
  }

  public fun zzy(value: zzbv) {
    zzb.zzx(value)
  }

  public fun zzz(value: String) {
    zzb.zzy(value)
  }

  public companion object zzcf {
    /**
     * Wraps the given builder without copying it.
     */
    public fun zza(builder: zzbp): zzcg = zzcg(builder)
  }
}
