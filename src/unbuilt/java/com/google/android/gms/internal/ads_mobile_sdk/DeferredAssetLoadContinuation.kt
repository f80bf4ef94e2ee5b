/*
 * Starts one image load per JSON element at once in the caller's scope and returns the Deferred
 * handles without awaiting them, so the caller collects the results.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Launches deferred image asset loads. */
internal class DeferredAssetLoadContinuation(
    private val elements: List<JsonElement>,
    private val loader: NativeAssetsLoader,
    private val forceLoad: Boolean,
) {
    /**
     * Handles come back in element order; an empty list starts no loads.
     */
    suspend fun invokeSuspend(scope: CoroutineScope): List<Deferred<Any>> = elements.map { element ->
        scope.async { ImageAssetLoadContinuation(loader, element, forceLoad).invokeSuspend() }
    }
}
