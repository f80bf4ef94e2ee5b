package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Interface for handling a WebView task.
 *
 * This interface is used to define a task that can be executed on a WebView.
 */
interface WebViewTask {
    /**
     * Handles the task on the given WebView.
     *
     * @param gmaWebView The WebView on which to execute the task.
     * @return The result of the task.
     */
    suspend fun handle(gmaWebView: GmaWebView): Any?
}
