/*
 * Converts stored app settings between DataStore byte streams and the SignalConfig protobuf, with
 * the empty default instance used when no file exists.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream

object AppSettingsSerializer : Serializer<SignalConfig> {

  private val DEFAULT_VALUE: SignalConfig = SignalConfig.getDefaultInstance()

  override val defaultValue: SignalConfig
    get() = DEFAULT_VALUE

  override suspend fun readFrom(input: InputStream): SignalConfig {
    try {
      return SignalConfig.parseFrom(input)
    } catch (exception: Exception) {
      // Reporting CorruptionException lets DataStore's corruption handling apply to unreadable
      // files.
      throw CorruptionException("Can not parse proto.", exception)
    }
  }

  override suspend fun writeTo(t: SignalConfig, output: OutputStream) {
    t.writeTo(output)
  }
}
