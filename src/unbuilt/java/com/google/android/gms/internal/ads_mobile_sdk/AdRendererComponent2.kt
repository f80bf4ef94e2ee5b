/*
 * Extends AdLoadRequestHandler with access to an AdRendererSubComponent.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal interface AdRendererComponent2 : AdLoadRequestHandler {
    val adRendererSubComponent: AdRendererSubComponent
}
