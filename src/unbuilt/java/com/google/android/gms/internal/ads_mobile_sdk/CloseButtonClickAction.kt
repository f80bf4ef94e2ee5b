/*
 * Wraps a presenter as a no-argument function that reports CLOSE_BUTTON to the presenter's
 * onOverlayEvent each time it is invoked.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class CloseButtonClickAction(
    private val presenter: FullscreenContentPresenter
) : Function0<Unit> {

    public override operator fun invoke() { presenter.onOverlayEvent(CloseButtonType.CLOSE_BUTTON) }
}
