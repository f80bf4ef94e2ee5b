/*
 * No-argument function that reads the presenter's gmaWebViewContainer config on every call rather
 * than capturing it once at construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class FullscreenConfigGetter(
    private val presenter: FullscreenContentPresenter
) : Function0<GmaWebViewContainerConfig> {

    public override operator fun invoke(): GmaWebViewContainerConfig { return presenter.gmaWebViewContainer.config }
}
