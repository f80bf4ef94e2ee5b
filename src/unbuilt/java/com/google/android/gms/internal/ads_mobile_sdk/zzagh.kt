/*
 * Downloads an image through zzbcz and decodes it to a Bitmap. A zzbcg response is returned
 * unchanged. A null body, a failed read and undecodable bytes each give their own error result.
 * Decoding runs twice over the same bytes: first for bounds only, then fully with a power-of-two
 * inSampleSize chosen from flags.zzan().
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import eg.j1_2
import java.net.URL

class zzagh(
    private val httpClient: zzbcz,
    private val flags: zzvc,
    private val traceLogger: zzazw,
) {
    suspend fun zza(url: String, scale: Double, shouldCache: Boolean): zzbcq {
        val response = httpClient.zzc(URL(Uri.parse(url).toString()))
        if (response is zzbcg) {
            return response
        }

        val result = (response as zzbcm).zza() as j1_2
        val data =
            try {
                // A null body returns INTERNAL_ERROR; any exception thrown while reading the body
                // is logged and returned as NETWORK_ERROR.
                val body = result.g ?: return zzbck("HTTP response body is null", zzbdk.INTERNAL_ERROR)
                body.a()
            } catch (e: Exception) {
                traceLogger.zzc(e, "Error downloading bitmap from url.")
                return zzbch(e, zzbdk.NETWORK_ERROR)
            }
        val options =
            BitmapFactory.Options().apply {
                // For example, scale 2.0 gives an inDensity of 320.
                inDensity = (scale * DISPLAY_DENSITY).toInt()
                if (!shouldCache) {
                    inPreferredConfig = Bitmap.Config.RGB_565
                }
                inJustDecodeBounds = true
            }
        val totalBytesRead = data.size
        BitmapFactory.decodeByteArray(data, 0, totalBytesRead, options)
        options.inJustDecodeBounds = false
        val area = options.outWidth * options.outHeight
        if (area > 0) {
            // Worked example: area 4,000,000 with limit 1,000,000 gives (area-1)/limit = 3, which
            // has two significant bits, so (2+1)/2 = 1 and the sample size is 2, a quarter of the
            // pixels. Any area up to the limit gives 0 and a sample size of 1.
            val maxTextureSize = flags.zzan()
            // Downsample by a power of two so the decoded pixel count stays within the limit.
            options.inSampleSize = 1 shl ((32 - Integer.numberOfLeadingZeros((area - 1) / maxTextureSize) + 1) / 2)
        }
        val bitmap = BitmapFactory.decodeByteArray(data, 0, totalBytesRead, options)
        // A null from the full decode means the bytes are not an image format the decoder can
        // read.
        return if (bitmap == null) {
            zzbck("Cannot decode image", zzbdk.INTERNAL_ERROR)
        } else {
            zzbcm(bitmap)
        }
    }

    companion object {
        private const val DISPLAY_DENSITY = 160.0
    }
}
