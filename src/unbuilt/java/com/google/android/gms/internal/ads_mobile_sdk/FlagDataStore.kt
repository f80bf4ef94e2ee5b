package com.google.android.gms.internal.ads_mobile_sdk

import androidx.datastore.core.DataStore

/** Reads and updates the flag data proto held in a [DataStore]. */
internal class FlagDataStore(private val dataStore: DataStore<StringIntMessage>) {
  /**
   * Any new JSON resets the counter to 0. Failures are reported and swallowed, so callers never
   * see them.
   */
  suspend fun setFlagJsonImpl(flagData: String) {
    try {
      dataStore.updateData { currentData ->
        FlagDataBuilder.newBuilder(currentData.zzat() as StringIntMessageBuilder).run {
          setJson(flagData)
          setSessionsSinceUpdate(0)
          build()
        }
      }
    } catch (exception: Exception) {
      ErrorReporter.report(exception)
    }
  }

  /** Clears the existing flag data JSON. */
  suspend fun clearFlagJson() {
    // Clearing also resets the session counter to 0.
    setFlagJsonImpl("")
  }

  /** Increments the number of sessions since the last flag update. */
  suspend fun incrementSessionsSinceUpdate(): StringIntMessage {
    // Unlike setFlagJsonImpl, errors propagate to the caller. updateData serialises
    // read-modify-write, so concurrent increments are not lost.
    return dataStore.updateData { currentData ->
      FlagDataBuilder.newBuilder(currentData.zzat() as StringIntMessageBuilder).run {
        setSessionsSinceUpdate(getSessionsSinceUpdate() + 1)
        build()
      }
    }
  }
}
