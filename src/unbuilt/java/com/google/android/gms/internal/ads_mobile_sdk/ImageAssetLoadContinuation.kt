package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement

/** Loads an image asset from a JSON element. Suspension point: loadImageAsset(). */
internal class ImageAssetLoadContinuation(
    private val loader: NativeAssetsLoader,
    private val element: JsonElement?,
    private val forceLoad: Boolean,
) {
    /**
     * getAsJsonObject throws for non-object elements; those, like null, reach the loader as null.
     */
    suspend fun invokeSuspend(): Any = loader.loadImageAsset(try { element?.getAsJsonObject() } catch (e: Exception) { null }, forceLoad)
}
