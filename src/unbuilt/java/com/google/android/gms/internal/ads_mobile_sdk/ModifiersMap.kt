/*
 * A WebViewConfigurator built from a map of named WebViewTask modifiers, with nothing added.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ModifiersMap(modifiers: Map<String, WebViewTask>) :
  WebViewConfigurator(modifiers)
