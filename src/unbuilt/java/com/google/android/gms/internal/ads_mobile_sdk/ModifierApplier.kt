/*
 * A WebViewTask that wraps its modifier map in a GmsgHandlerImpl and runs processModifiers on the
 * web view.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ModifierApplier(private val modifiers: Map<String, GmsgHandler>) :
  WebViewTask {
  override suspend fun GmaWebView.handle() {

    return GmsgHandlerImpl(this@ModifierApplier.modifiers).processModifiers(this@handle)
  }
}
