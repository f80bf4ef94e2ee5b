/*
 * Wraps a zzaaq builder and forwards each setter to the matching builder method. zza builds and
 * casts the result to zzaas, and zzf wraps zze's result in zzcnq.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class zzaau(private val zzb: zzaaq) {
    companion object {
        val zza = zzaat
    }

    fun zza(): zzaas = zzb.zzan() as zzaas

    fun zzb(value: String) {
        zzb.zza(value)
    }

    fun zzc(value: Boolean) {
        zzb.zzb(value)
    }

    fun zzd(value: Boolean) {
        zzb.zzc(value)
    }

    fun zze(value: String) {
        zzb.zzd(value)
    }

    fun zzf(): zzcnq = zzcnq(zzb.zze())

    fun zzcnq.zzg(map: Map<String, Any?>) {
        zzb.zzf(map)
    }
}
