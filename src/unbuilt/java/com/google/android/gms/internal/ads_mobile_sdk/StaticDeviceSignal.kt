/*
 * Holds a snapshot of device facts and, as a SignalListener, copies them into a Signals object
 * when onSignal runs. Most values go to top-level Signals setters. Build name, free data-partition
 * space, browser and Play Store values go into the nested deviceSignals sub-objects. The class
 * stores and forwards values and computes nothing itself.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class StaticDeviceSignal(
  @Suppress("PrivatePropertyName") private val canOpenGeo: Boolean,
  @Suppress("PrivatePropertyName") private val canOpenHttp: Boolean,
  @Suppress("PrivatePropertyName") private val countryCode: String,
  @Suppress("PrivatePropertyName") private val isEmulator: Boolean,
  @Suppress("PrivatePropertyName") private val isLatchskyDevice: Boolean,
  @Suppress("PrivatePropertyName") private val languageCode: String,
  @Suppress("PrivatePropertyName") private val languageCodeList: List<String>,
  @Suppress("PrivatePropertyName") private val marketVersion: String?,
  @Suppress("PrivatePropertyName") private val submodel: String,
  @Suppress("PrivatePropertyName") private val buildName: String,
  @Suppress("PrivatePropertyName") private val remainingDataPartitionSpaceKilobytes: Long,
  @Suppress("PrivatePropertyName") private val isDefaultBrowserCustomTabsCapable: Boolean,
  @Suppress("PrivatePropertyName") private val playStoreVersion: String?,
  @Suppress("PrivatePropertyName") private val isBattlestarDevice: Boolean,
  @Suppress("PrivatePropertyName") private val buildApiLevel: Int,
  @Suppress("PrivatePropertyName") private val isTransparentBackgroundSupported: Boolean,
) : SignalListener {
  override fun onSignal(signals: Signals) {
    signals.setCanOpenGeo(canOpenGeo)
    signals.setCanOpenHttp(canOpenHttp)
    signals.setCountryCode(countryCode)
    signals.setEmulator(isEmulator)
    signals.setLatchskyDevice(isLatchskyDevice)
    signals.setLanguageCode(languageCode)
    // Unlike the setters, this appends to the existing list, so calling onSignal twice on the same
    // Signals adds every code twice.
    signals.languageCodeList.addAll(languageCodeList)
    // marketVersion and playStoreVersion are nullable and reach their setters without any null
    // check here.
    signals.setMarketVersion(marketVersion)
    signals.setSubmodel(submodel)
    signals.deviceSignals.setBuildName(buildName)
    // The value is passed as kilobytes, as the field name says, with no conversion.
    signals.deviceSignals.setRemainingDataPartitionSpace(remainingDataPartitionSpaceKilobytes)
    signals.deviceSignals.browser.setDefaultBrowserCustomTabsCapable(
      isDefaultBrowserCustomTabsCapable
    )
    signals.deviceSignals.playStore.setPlayStoreVersion(playStoreVersion)
    signals.setBattlestarDevice(isBattlestarDevice)
    signals.setBuildApiLevel(buildApiLevel)
    signals.setTransparentBackgroundSupported(isTransparentBackgroundSupported)
  }
}
