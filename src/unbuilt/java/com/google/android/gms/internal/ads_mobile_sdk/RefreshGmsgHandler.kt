package com.google.android.gms.internal.ads_mobile_sdk

/** Handles the refresh gmsg by pausing or resuming refresh depending on its "action" parameter. */
internal class RefreshGmsgHandler(private val refreshPauseListener: RefreshEvents) : GmsgHandler {

  override val gmsgName: GmsgName = GmsgName.GMSG_NAME_REFRESH

  public override suspend fun handleGmsg(gmaWebView: GmaWebView, gmsgParams: Map<String, Any?>) {
    // A missing or null "action" is ignored like any unknown value, but a non-String value throws
    // ClassCastException.
    val action = gmsgParams["action"] as String?
    if (action == "pause") {
      refreshPauseListener.pauseRefresh()
    } else if (action == "resume") {
      refreshPauseListener.resumeRefresh()
    }
  }

  internal companion object
}
