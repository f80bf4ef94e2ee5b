/*
 * Records an adapter's status and version in the map under its name, replacing any earlier entry
 * for that name.
 */
@file:JvmName("zzaac")

package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.initialization.AdapterStatus

fun zza(
    adapterStatusMap: MutableMap<String, Pair<AdapterStatus, zzasb?>>,
    adapterName: String,
    adapterVersion: zzasb?,
    adapterStatus: AdapterStatus
) {
    adapterStatusMap[adapterName] = Pair(adapterStatus, adapterVersion)
}
