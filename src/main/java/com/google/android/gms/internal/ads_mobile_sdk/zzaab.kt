/*
 * Declares an interface whose only member is the no-argument method zzd.
 */
package com.google.android.gms.internal.ads_mobile_sdk

interface zzaab {
    fun zzd()
}
