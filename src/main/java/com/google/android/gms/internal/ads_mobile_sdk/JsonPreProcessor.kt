package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonObject

/**
 * Pre-processes JSON objects.
 */
interface JsonPreProcessor {
    /**
     * Asynchronously pre-processes a JSON object.
     */
    suspend fun preProcessJson(assetName: String, value: JsonObject): Any
}
