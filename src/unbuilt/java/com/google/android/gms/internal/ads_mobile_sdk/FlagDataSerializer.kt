/*
 * Lets a DataStore store a StringIntMessage: reads parse the proto from the stream, writes go
 * through zzak, and an empty store yields the default instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream

/** Serializer for the flag data proto. */
object FlagDataSerializer : Serializer<StringIntMessage> {
  override val defaultValue: StringIntMessage = StringIntMessage.getDefaultInstance()

  override suspend fun readFrom(input: InputStream): StringIntMessage =
    try {
      StringIntMessage.parseFrom(input)
    } catch (exception: Exception) {
      // Any parse failure is rethrown as CorruptionException, the type DataStore uses for
      // unreadable data.
      throw CorruptionException("Can not parse proto.", exception)
    }

  override suspend fun writeTo(t: StringIntMessage, output: OutputStream) {
    t.zzak(output)
  }
}
