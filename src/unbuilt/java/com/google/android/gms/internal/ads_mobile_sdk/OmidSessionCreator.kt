/*
 * Builds a new AdSession on every invoke by pairing an OmidContext with a session configuration.
 * The context combines the owner's partner, the web view, the base URL and OmidConstants.URL. The
 * configuration combines the creative, impression and owner settings.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class OmidSessionCreator
constructor(
  private val owner: Omid,
  private val webView: GmaWebView,
  private val baseUrl: String,
  private val adSession: OmidCreativeType,
  private val sessionContext: OmidImpressionType,
  private val impressionOwner: OmidOwner,
  private val videoEventsOwner: OmidOwner,
) : () -> AdSession {
  override operator fun invoke(): AdSession {
    val omidContext =
      OmidContext.create(
        owner.partner,
        webView,
        baseUrl,
        OmidConstants.URL,
      )
    // The final argument is always true for every session built here.
    val adSessionConfig =
      OmidAdSession.create(adSession, sessionContext, impressionOwner, videoEventsOwner, true)
    return AdSession.create(adSessionConfig, omidContext)
  }
}
