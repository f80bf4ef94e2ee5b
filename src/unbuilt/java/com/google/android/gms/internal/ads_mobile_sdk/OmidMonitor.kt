/*
 * Creates and drives an OMID ad session for a web view held in an optional container.
 * maybeInitializeOmidSession must run first. It picks impression and creative types from the ad
 * configuration, creates the session, attaches it to the container, notifies the web view, and
 * only then stores the session. The other methods read that stored session and do nothing while it
 * is null. Registered views form a stack: unregistering pops the top and re-attaches whatever is
 * then on top, falling back to the container.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.view.View
import com.google.gson.JsonObject
import java.util.Collections
import java.util.Optional
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** An [AdEventHandler] that manages the OMID session lifecycle. */
class OmidMonitor(
  private val uiContext: CoroutineContext,
  private val adConfiguration: AdConfiguration,
  private val omid: Omid,
  private val gmaWebViewContainer: Optional<GmaWebViewContainer>,
) : AdEventHandler {
  /**
   * Stays null until setup fully succeeds, so impression and view calls return early before that.
   */
  var omidSession: AdSession? = null
  private val omidRegisteredViews = Collections.synchronizedList(mutableListOf<View>())

  /** Creates an OMID session for the web view when the ad configuration enables it. */
  suspend fun maybeInitializeOmidSession() {
    withContext(uiContext) {
      if (!adConfiguration.isOmidEnabled) {
        return@withContext
      }
      val container = gmaWebViewContainer.orElse(null) ?: return@withContext
      val gmaWebView = container.gmaWebView
      val mediaType = adConfiguration.omidSettings.mediaType
      val owner = adConfiguration.omidSettings.owner
      // Video media always yields DEFINED_BY_JAVASCRIPT; a non-video ONE_PIXEL ad yields
      // ONE_PIXEL; anything else yields BEGIN_TO_RENDER.
      val impressionType =
        when {
          mediaType == MediaType.VIDEO -> OmidImpressionType.DEFINED_BY_JAVASCRIPT
          adConfiguration.impressionType == ImpressionType.ONE_PIXEL ->
            OmidImpressionType.ONE_PIXEL
          else -> OmidImpressionType.BEGIN_TO_RENDER
        }
      val creativeType =
        if (mediaType == MediaType.VIDEO) OmidCreativeType.VIDEO else OmidCreativeType.HTML_DISPLAY
      // A null session from createAdSession ends setup and leaves the stored session null.
      val omidSession =
        omid.createAdSession(
          gmaWebView,
          OmidOwner.JAVASCRIPT,
          impressionType,
          creativeType,
          owner,
          adConfiguration.contentUrl,
        )
    ?: return@withContext
      omid.attachView(omidSession, container)
      omid.attachSession(omidSession)
      val jsEvent = JsonObject()
      gmaWebView.callJs("onSdkLoaded", jsEvent)
      // Stored last, so other methods see a session only after it is attached and onSdkLoaded has
      // been sent.
      this@OmidMonitor.omidSession = omidSession
    }
  }

  override suspend fun onAdImpression() {
    // The session is only checked, never passed; the impression goes to the web view as a JS call.
    val container = gmaWebViewContainer.orElse(null) ?: return
    val gmaWebView = container.gmaWebView ?: return
    val omidSession = omidSession ?: return
    withContext(uiContext) {
      val jsEvent = JsonObject()
      gmaWebView.callJs("onSdkImpression", jsEvent)
    }
  }

  /** Registers the view with the current OMID session. */
  fun registerView(view: View) {
    val omidSession = this.omidSession ?: return
    omid.attachView(omidSession, view)
    omidRegisteredViews.add(view)
  }

  /**
   * Unregisters the most recently registered view and registers the previous view. If no previous
   * view, registers the web view container.
   */
  fun unregisterView() {
    val omidSession = this.omidSession ?: return
    // The guard keeps removeAt from throwing on an empty stack.
    if (omidRegisteredViews.isNotEmpty()) {
      omidRegisteredViews.removeAt(omidRegisteredViews.lastIndex)
    }
    // Registering A then B, one unregister re-attaches A, a second attaches the container, and
    // with no container nothing is attached.
    val lastView = omidRegisteredViews.lastOrNull() ?: gmaWebViewContainer.orElse(null) as View?
    if (lastView != null) {
      omid.attachView(omidSession, lastView)
    }
  }
}
