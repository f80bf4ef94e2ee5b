/*
 * Factory object that wraps a zzaaq builder in a new zzaau.
 */
package com.google.android.gms.internal.ads_mobile_sdk

object zzaat {
    fun zza(builder: zzaaq): zzaau = zzaau(builder)
}
