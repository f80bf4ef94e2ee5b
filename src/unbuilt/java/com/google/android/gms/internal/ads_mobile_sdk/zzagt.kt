/*
 * Delays building a zzaes image asset until it is invoked. Invoking it wraps the bitmap from
 * result in a BitmapDrawable and adds the parsed url, scale and size. If result is not a zzbcm
 * holding a Bitmap, the call throws ClassCastException.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri

private class zzagt(
    private val result: zzbcq,
    private val url: String,
    private val scale: Double,
    private val width: Int,
    private val height: Int,
) : () -> zzaes {
    override fun invoke(): zzaes {
        val drawable = BitmapDrawable(Resources.getSystem(), (result as zzbcm).zza() as Bitmap)
        val uri = Uri.parse(url)
        return zzaes(
            drawable,
            uri,
            scale,
            width,
            height,
        )
    }
}
