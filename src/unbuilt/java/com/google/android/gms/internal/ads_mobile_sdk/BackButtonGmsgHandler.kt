package com.google.android.gms.internal.ads_mobile_sdk

/**
 * Handle gmsg events to manage a back button.
 *
 * The 'disabled' parameter tells whether the back button is disabled or enabled.
 */
internal class BackButtonGmsgHandler : GmsgHandler {

  override val type = GmsgName.GMSG_BACK_BUTTON

  override suspend fun onGmsg(listenerConfig: ListenerConfig, params: Map<String, String>) {
    // A missing value, or anything but "true" in any case, leaves the button enabled.
    val isDisableEvent = params["disabled"]?.toBoolean() ?: false
    listenerConfig.fullscreenListener()?.setAddButton(!isDisableEvent)
  }

  internal companion object BackButtonGmsgHandlerCompanion
}
