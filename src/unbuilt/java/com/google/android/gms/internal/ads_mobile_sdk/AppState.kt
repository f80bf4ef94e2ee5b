package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/** Holds the app settings, cached in memory and persisted in the data store. */
class AppState(
    private val backgroundContext: CoroutineContext,
    private val appSettingsDataStore: AppSettingsDataStore,
    private val clock: Clock,
    private val flags: ExecutorFlags,
) {
  // Cache the settings to avoid reading from the store every time
  private var cachedSettings = SignalConfig.getDefaultInstance()

  /** Read settings from store. */
  suspend fun initialize() {
    withContext(backgroundContext) {
      // This will use the default settings if the file does not exists
      val settings = appSettingsDataStore.getSettings().firstOrNull() ?: return@withContext
      if (settings.appSettingsJson.isEmpty()) {
        return@withContext
      }
      // isExpired is true while usable, so with validation on, stale stored settings are skipped
      // and the default cache stays.
      if (flags.shouldValidateSettings() && !isExpired(settings)) return@withContext
      // Settings are cached only if their JSON parses to an object; the parsed object itself is
      // discarded.
      if (JsonFieldReader.read { Gson().fromJson(settings.appSettingsJson, JsonObject::class.java) } != null) {
        synchronized(this@AppState) { storeSettings(settings) }
      }
    }
  }

  /** Parse and store settings from the given JSON. */
  suspend fun maybeUpdateAppSettings(jsonObject: JsonObject, timestamp: Long) {
    val deserialized = SignalConfigParser.parseSignalConfig(jsonObject, timestamp) ?: return
    // The cache is updated before persisting, so readers see the new settings even while the write
    // is pending or if it fails.
    synchronized(this) { storeSettings(deserialized) }
    withContext(backgroundContext) { appSettingsDataStore.setAppSettings(deserialized) }
  }

  /** Get a thread-safe copy of settings. */
  fun getSettings(): SignalConfig {
    val current = synchronized(this) { cachedSettings }
    // Validate settings
    if (flags.isExpiryCheckEnabled() && !isExpired(current)) {
      // Stale settings are replaced by defaults, and every later read returns defaults until new
      // settings are stored.
      storeSettings(SignalConfig.getDefaultInstance())
    }
    return synchronized(this) { cachedSettings }
  }

  private fun storeSettings(settings: SignalConfig) {
    synchronized(this) { cachedSettings = settings }
  }

  /**
   * Returns true while the settings are usable: when they hold no JSON, when no positive time to
   * live applies, or when they are younger than their time to live.
   */
  private fun isExpired(settings: SignalConfig): Boolean {
    if (settings.appSettingsJson.isEmpty()) return true
    val duration =
        if (flags.isDurationOverrideEnabled()) {
          val serverDuration = settings.duration.seconds
          // A zero server duration falls back to the flag default.
          if (serverDuration == Duration.ZERO) flags.getDefaultDuration() else serverDuration
        } else {
          flags.getDefaultDuration()
        }
    if (duration <= Duration.ZERO) return true
    // Example: saved 3000 ms ago with a 2 s time to live gives 3 s > 2 s, so the settings are
    // stale.
    return (System.currentTimeMillis() - settings.timestamp).milliseconds <= duration
  }

  private fun getFormatMap(settings: SignalConfig, adUnitId: String): Map<String, Settings2> {
    // Matching covers the whole id; include wins over exclude, and an id matching neither gets no
    // adapter settings.
    val includeMatch = adUnitId.lowercase().matches(flags.getIncludeRegex().toRegex())
    val excludeMatch = adUnitId.lowercase().matches(flags.getExcludeRegex().toRegex())
    return if (includeMatch) {
      settings.includedAdapterSettingsMap
    } else if (excludeMatch) {
      settings.excludedAdapterSettingsMap
    } else {
      mapOf()
    }
  }

  /**
   * Returns the ad unit id as per the mapping.
   *
   * @param originalAdUnitId ad unit id of the currently requested ad.
   * @return return mapped ad unit id in case of mapping found and an empty string in case of no
   *   mapping found in the ad unit settings.
   */
  private fun findAdUnitId(
      settings: SignalConfig,
      originalAdUnitId: String,
      format: String,
  ): String {
    val adUnitPatterns = settings.adUnitPatternsMap[format.lowercase()]?.patterns ?: return ""
    // Patterns are tried in order; the first with an including match and no excluding match
    // decides.
    for (adUnitPattern in adUnitPatterns) {
      if (
          adUnitPattern.includingRegexesList.any { includingRegex ->
            originalAdUnitId.lowercase().matches(includingRegex.toRegex())
          }
      ) {
        if (
            adUnitPattern.excludingRegexesList.none { excludingRegex ->
              originalAdUnitId.lowercase().matches(excludingRegex.toRegex())
            }
        ) {
          return adUnitPattern.effectiveAdUnitId.lowercase()
        }
      }
    }
    return ""
  }

  /**
   * Returns the value for the adUnitId/format as per the mapping.
   *
   * @param originalAdUnitId ad unit id of the currently requested ad.
   * @param format ad format of the currently requested ad.
   * @return return the mapped value in case of mapping found and null in case of no mapping
   *   found in the ad unit settings.
   */
  fun getDataValue(
      originalAdUnitId: String?,
      format: String,
  ): String? {
    originalAdUnitId?.let { adUnitId ->
      return synchronized(this) { getSettings() }.run {
        // Keys are "adunit,format" in lower case, e.g. "ABC" and "Banner" give "abc,banner"; the
        // exact id is tried before the mapped one.
        dataValueMap["${adUnitId.lowercase()},${format.lowercase()}"]
            ?: dataValueMap[
                "${findAdUnitId(this, adUnitId.lowercase(), format.lowercase())},${format.lowercase()}"]
      }
    } ?: return null
  }

  /** Returns the data of each adapter configured for the ad unit and format. */
  fun getAdapterData(
      adUnitId: String,
      format: String,
  ): Map<String, Map<String, String>> {
    val lowerFormat = format.lowercase()
    val lowerAdUnitId = adUnitId.lowercase()
    val settings = synchronized(this) { getSettings() }

    var key = "$lowerAdUnitId,$lowerFormat"
    val data =
        settings.adapterDataMap[key]
            ?: run {
              // Reassigned so the duplicate report names the key that actually matched.
              key = "${findAdUnitId(settings, lowerAdUnitId, lowerFormat)},$lowerFormat"
              settings.adapterDataMap[key]
            }
            ?: return mapOf()

    val adapterMap = mutableMapOf<String, Map<String, String>>()
    data.items.forEach { labelledItems ->
      labelledItems.items.forEach { item ->
        if (adapterMap.containsKey(item)) {
          ErrorReporter.report("Duplicate adapter ($item) for ad unit + format $key")
        } else {
          adapterMap[item] = labelledItems.dataMap
        }
      }
    }
    return adapterMap
  }

  /**
   * Get the active map of ad settings. This is the base settings, merged with any server parameters
   * for the given adUnitId.
   */
  fun getAdUnitSettings(
      adUnitId: String?,
      format: String,
  ): Map<String, Settings2> {
    val lowerFormat = format.lowercase()
    if (adUnitId == null) return mapOf()
    val lowerAdUnitId = adUnitId.lowercase()
    val settings = synchronized(this) { getSettings() }
    val formatMap = getFormatMap(settings, lowerAdUnitId)
    val adapterMap = getAdapterData(lowerAdUnitId, lowerFormat)
    return buildMap {
      for ((key, value) in adapterMap) {
        val adapterSettings = formatMap[key]
        // Adapters with data but no format settings are dropped; otherwise their data is added to
        // the server parameters.
        if (adapterSettings != null) {
          val adapterSettingsBuilder = SettingsBuilder.create(adapterSettings.toBuilder())
          adapterSettingsBuilder.serverParameters.putAll(value)
          put(key, adapterSettingsBuilder.build())
        }
      }
      for ((key, value) in formatMap) {
        // Format settings without adapter data are returned only when active.
        if (containsKey(key)) continue
        if (value.isActive) put(key, value)
      }
    }
  }
}
