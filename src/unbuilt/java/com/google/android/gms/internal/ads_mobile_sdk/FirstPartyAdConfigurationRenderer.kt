package com.google.android.gms.internal.ads_mobile_sdk

import android.view.Gravity
import android.widget.FrameLayout
import com.google.gson.JsonObject

private const val VOLUME_EVENT_MATCHER = "volume"

public interface FirstPartyAdConfigurationRenderer {
  public val adSettings: AdRenderSettings

  /** Sends mute and volume of the app to the ad view. */
  public suspend fun GmaWebView.sendVolumeAfmaEvent() {
    val event =
      JsonObject().apply {
        // Both values go out as strings, such as "true" and "0.5", not JSON booleans or numbers.
        addProperty("app_muted", adSettings.isEnabled.toString())
        adSettings.scale.let { volume -> addProperty("app_volume", volume.toString()) }
      }

    sendGmsg(VOLUME_EVENT_MATCHER, event)
  }

  /**
   * Add a test ad label if configured to do so, in addition to passing along mute and volume
   * settings to the ad.
   *
   * @param gmaWebViewContainer The web view container rendering the ad.
   * @param adConfiguration The ad configuration of this ad.
   */
  public suspend fun sendVolumeAfmaEventAndRenderTestAdLabel(
    gmaWebViewContainer: GmaWebViewContainer,
    adConfiguration: AdConfiguration,
  ) {
    // The volume event is sent first and always, whether or not a label is shown.
    gmaWebViewContainer.gmaWebView.sendVolumeAfmaEvent()

    if (adConfiguration.isRenderTestAdLabel) {
      val context = gmaWebViewContainer.context
      val testAdLabel = TestAdLabelView(context)
      gmaWebViewContainer.apply {
        addView(
          testAdLabel,
          FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL,
          ),
        )
        // Keeps the label above any ad content added before it.
        bringChildToFront(testAdLabel)
      }
    }
  }

  public companion object SharedInstance
}
