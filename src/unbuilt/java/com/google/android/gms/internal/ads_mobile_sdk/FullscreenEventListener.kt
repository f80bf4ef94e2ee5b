/*
 * Listener contract for overlay close-button events and for visibility and mute toggles;
 * implementers must supply onOverlayEvent, setVisible and setMuted.
 */
package com.google.android.gms.internal.ads_mobile_sdk

public interface FullscreenEventListener {
    public abstract fun onOverlayEvent(event: CloseButtonType)

    public suspend fun handleEvent(enabled: Boolean): Any? { throw NullPointerException() }

    public abstract fun setVisible(visible: Boolean)

    public abstract fun setMuted(muted: Boolean)

}
