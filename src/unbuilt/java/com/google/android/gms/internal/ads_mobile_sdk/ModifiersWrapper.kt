/*
 * A WebViewConfigurator that passes its modifier map unchanged to the parent constructor and adds
 * nothing.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class ModifiersWrapper(modifiers: Map<*, *>) : WebViewConfigurator(modifiers)
