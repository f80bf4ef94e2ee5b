/*
 * Loads flag JSON from a FlagDataStore once, clears it when sessions since the last update exceed
 * a limit, and serves typed values through converter functions; getFlag expects initializeFlags to
 * have run first.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.withContext

/**
 * Provides flag values.
 *
 * @param flagDataStore the [FlagDataStore] instance used to store flag data.
 */
open class FlagValueProvider(private val flagDataStore: FlagDataStore) {
  private val initialized = AtomicBoolean(false)
  private val initializing = AtomicBoolean(false)
  protected lateinit var flagJson: JsonObject

  open suspend fun initializeFlags(coroutineContext: CoroutineContext) {
    withContext(coroutineContext) {
      // getAndSet lets only the first caller initialize; later calls return at once, even while
      // the first is still running.
      if (initializing.getAndSet(true)) {
        return@withContext
      }
      try {
        val flagData = flagDataStore.incrementSessionsSinceUpdate()
        JsonUtils.readJsonObject { flagData.toString() }?.let { json ->
          if (flagData.count >
            max(
              1,
              min(
                try {
                  // The limit is this flag's value, or 5 if it is missing or unreadable, clamped
                  // to 1..10; for example, 20 becomes 10, so a count of 11 resets.
                  MaxSessionsFlagConverter(json.get("gads:max_sessions_before_flag_reset"))
                } catch (e: Exception) {
                  5
                },
                10
              )
            )
          ) {
            // If the number of sessions since update is greater than the max sessions before reset,
            // reset the flag data store. This clears all flags.
            flagJson = JsonObject()
            flagDataStore.clearFlagJson()
          } else {
            flagJson = json
          }
        }
      } catch (e: Exception) {
        // Any failure, including reading the store, leaves empty flags and a cleared store, and
        // the finally block still marks flags initialized.
        ErrorReporter.report(e)
        flagJson = JsonObject()
        flagDataStore.clearFlagJson()
      } finally {
        initialized.set(true)
      }
    }
  }

  fun updateFlags(newFlagJson: JsonObject) {
    flagJson = newFlagJson
  }

  fun <Flag> getFlag(key: String, converter: (JsonElement) -> Flag): Flag? {
    if (!initialized.get()) {
      SdkLogger.log("Flags have not been initialized!")
    }
    return try {
      // Missing keys, conversion errors or unset JSON all yield null.
      converter(flagJson.get(key))
    } catch (e: Exception) {
      null
    }
  }

  companion object
}
