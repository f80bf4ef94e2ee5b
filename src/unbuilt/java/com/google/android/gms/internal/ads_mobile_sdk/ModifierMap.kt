/*
 * Passes its modifiers map straight to WebViewConfigurator, adding no behaviour of its own.
 */
package com.google.android.gms.internal.ads_mobile_sdk

class ModifierMap(
    modifiers: Map<*, *>,
) : WebViewConfigurator(modifiers)
