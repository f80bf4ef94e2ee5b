/*
 * Produces, on each call, the DataStore file that holds the app settings proto, as a file-supplier
 * function.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

class AppSettingsFileFactory(private val context: Context) : () -> File {
  override fun invoke(): File {
    return context.dataStoreFile("google_mobile_ads_app_settings.pb")
  }
}
