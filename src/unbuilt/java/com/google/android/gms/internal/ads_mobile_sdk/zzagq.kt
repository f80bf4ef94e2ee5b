/*
 * Turns the r, g and b fields of the JSON object under key into an opaque color int, or returns
 * null if the object is missing or any read throws.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.graphics.Color
import com.google.gson.JsonObject

object zzagq {
    fun zza(payload: JsonObject, key: String): Int? {
        return try {
            zzbdn.zzh(payload, key, null)?.let {
                Color.rgb(zzbdn.zzd(it, "r"), zzbdn.zzd(it, "g"), zzbdn.zzd(it, "b"))
            }
        } catch (e: Exception) {
            null
        }
    }
}
