/*
 * Holds one snapshot of banner and screen size values and copies them into a Signals object when
 * onSignal is called. Each scalar goes through its own setter, and the size bundles are appended
 * to the list that Signals exposes. equals, hashCode and toString cover all nine constructor
 * values, so two instances built from identical inputs compare equal.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AdSizeSignal(
  private val formatString: String,
  private val screenDensity: Float,
  private val screenWidth: Int,
  private val screenHeight: Int,
  private val responsiveAutoFormat: String?,
  private val isInlineAdaptive: Boolean?,
  private val fluidType: String?,
  private val multipleAdSizeString: String?,
  private val supportedAdSizes: List<AdSizeBundle>,
) : SignalListener {
  /**
   * Copies every field across, and nullable values are passed to their setters as they are,
   * including null. The size bundles are appended to whatever list getAdSizeArray returns rather
   * than replacing its contents.
   */
  override fun onSignal(signals: Signals) {
    signals.setFormat(formatString)
    signals.setScreenDensity(screenDensity)
    signals.setScreenHeight(screenHeight)
    signals.setScreenWidth(screenWidth)
    signals.setResponsiveAutoFormat(responsiveAutoFormat)
    signals.setAdaptiveSlot(isInlineAdaptive)
    signals.setFluidType(fluidType)
    signals.setMultipleAdSizeString(multipleAdSizeString)
    signals.getAdSizeArray().addAll(supportedAdSizes)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AdSizeSignal) return false

    if (formatString != other.formatString) return false
    // Uses compareTo rather than != for the Float. This treats NaN as equal to NaN and tells 0.0f
    // apart from -0.0f, which matches Float.hashCode below, so equal objects always hash alike.
    if (screenDensity.compareTo(other.screenDensity) != 0) return false
    if (screenWidth != other.screenWidth) return false
    if (screenHeight != other.screenHeight) return false
    if (responsiveAutoFormat != other.responsiveAutoFormat) return false
    if (isInlineAdaptive != other.isInlineAdaptive) return false
    if (fluidType != other.fluidType) return false
    if (multipleAdSizeString != other.multipleAdSizeString) return false
    if (supportedAdSizes != other.supportedAdSizes) return false

    return true
  }

  /**
   * Uses the usual multiply-by-31 fold over all nine fields in declaration order. Each null String
   * or null Boolean contributes 0 at its step.
   */
  override fun hashCode(): Int {
    var result = formatString.hashCode()
    result = 31 * result + screenDensity.hashCode()
    result = 31 * result + screenWidth.hashCode()
    result = 31 * result + screenHeight.hashCode()
    result = 31 * result + (responsiveAutoFormat?.hashCode() ?: 0)
    result = 31 * result + (isInlineAdaptive?.hashCode() ?: 0)
    result = 31 * result + (fluidType?.hashCode() ?: 0)
    result = 31 * result + (multipleAdSizeString?.hashCode() ?: 0)
    result = 31 * result + supportedAdSizes.hashCode()
    return result
  }

  override fun toString(): String =
    "AdSizeSignal(" +
      "formatString=$formatString, " +
      "screenDensity=$screenDensity, " +
      "screenWidth=$screenWidth, " +
      "screenHeight=$screenHeight, " +
      "responsiveAutoFormat=$responsiveAutoFormat, " +
      "isInlineAdaptive=$isInlineAdaptive, " +
      "fluidType=$fluidType, " +
      "multipleAdSizeString=$multipleAdSizeString, " +
      "supportedAdSizes=$supportedAdSizes)"
}
