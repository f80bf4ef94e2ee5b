/*
 * Builds the asset set for a native ad from its JSON. The ad type is chosen from template_id, then
 * the text fields and the OMID partner name are copied into one zzaez. Images, icon and
 * attribution are then loaded at the same time on backgroundContext, and the filled assets are
 * returned in zzbcm. Checks that fail return zzbck before any loading starts. If a loader throws
 * zzna, the other loads are cancelled and that exception's zza() result is returned instead.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAd
import com.google.gson.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class NativeAdAssetsFactory(
    private val context: Context,
    private val backgroundContext: CoroutineContext,
    private val nativeAssetsLoader: NativeAssetsLoader,
) {
    suspend fun createNativeAdAssets(
        adConfig: zzma,
        adJson: JsonObject
    ): zzbcq {
        val nativeAdAssets = zzaez()
        // A missing template_id reads as -1 and so falls into the error branch: only 3 (custom
        // native) and 6 (native) are accepted.
        val templateId =
            zzbdn.zzl(
                adJson,
                "template_id",
                -1,
            )

        if (templateId == 3) {
            nativeAdAssets.zzb(NativeAd.NativeAdType.CUSTOM_NATIVE)
        } else if (templateId == 6) {
            nativeAdAssets.zzb(NativeAd.NativeAdType.NATIVE)
        } else {
            return zzbck("Invalid native ad template id!", zzbdk.INTERNAL_ERROR)
        }
        // This is stored for both ad types and may be null; the check below rejects a null id only
        // when zza() reports CUSTOM_NATIVE.
        nativeAdAssets.zzd(
            adJson.get("custom_template_id")?.asString
        )
        if (nativeAdAssets.zza() == NativeAd.NativeAdType.CUSTOM_NATIVE &&
            nativeAdAssets.zzc() == null
        ) {
            return zzbck(
                "No custom template id for custom template ad response.",
                zzbdk.INTERNAL_ERROR,
            )
        }
        // The rating is read as a string that defaults to "-1.0" and then parsed, so a missing
        // rating becomes -1.0 and a non-numeric one throws NumberFormatException out of this
        // method.
        nativeAdAssets.zzg(
            zzbdn.zzm(
                adJson,
                "rating",
                "-1.0",
            ).toDouble()
        )

        var headline = adJson.get("headline")?.asString

        // Test ads get a label in front of the headline.
        if (adConfig.zzF() && headline != null) {
            headline = "${zzbgh.zza(context)}: $headline"
        }
        // Each text asset is put into zze() only when its JSON field is present, so absent keys
        // never appear there.
        if (headline != null) {
            nativeAdAssets.zze().put("headline", headline)
        }
        adJson.get("body")?.asString?.let {
            nativeAdAssets.zze().put("body", it)
        }
        adJson.get("call_to_action")?.asString?.let {
            nativeAdAssets.zze().put("call_to_action", it)
        }
        adJson.get("store")?.asString?.let {
            nativeAdAssets.zze().put("store", it)
        }
        adJson.get("price")?.asString?.let {
            nativeAdAssets.zze().put("price", it)
        }
        adJson.get("advertiser")?.asString?.let {
            nativeAdAssets.zze().put("advertiser", it)
        }
        // If there is no omid_settings object, no partner name is set.
        val omidSettings =
            zzbdn.zzh(
                adJson,
                "omid_settings",
                null,
            )
        omidSettings?.get("omid_partner_name")?.asString?.let {
            nativeAdAssets.zzh(it)
        }

        try {
            // coroutineScope returns only after all three launches finish, so the result built
            // below holds every loaded asset; each child writes through a different setter on the
            // shared nativeAdAssets.
            coroutineScope {
                launch(backgroundContext) {
                    val loadedImages =
                        nativeAssetsLoader.zzb(adJson, "images")
                    nativeAdAssets.zzj(loadedImages)
                }

                launch(backgroundContext) {
                    val loadedIcon =
                        nativeAssetsLoader.zza(adJson, "app_icon")
                    nativeAdAssets.zzl(loadedIcon)
                }

                launch(backgroundContext) {
                    val loadedAttributionInfo =
                        nativeAssetsLoader.loadAttributionInfo(adJson, "attribution")
                    nativeAdAssets.zzn(loadedAttributionInfo)
                }
            }
        } catch (e: zzna) {
            return e.zza()
        }
        return zzbcm(nativeAdAssets)
    }
}
