package com.google.android.gms.internal.ads_mobile_sdk

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow

/** Wraps the persistent storage for the app settings. */
class AppSettingsDataStore(private val dataStore: DataStore<SignalConfig>) {

  /** Get the current settings. */
  fun getSettings(): Flow<SignalConfig> {
    return dataStore.data
  }

  /** Set the current settings. */
  suspend fun setAppSettings(append: SignalConfig) {
    // Replaces the stored value whole; earlier settings are discarded, not merged.
    dataStore.updateData { append }
  }
}
