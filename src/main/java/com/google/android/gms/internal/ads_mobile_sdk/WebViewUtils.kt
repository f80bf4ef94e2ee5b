/*
 * An empty class whose private constructor blocks creating any instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class WebViewUtils private constructor()
