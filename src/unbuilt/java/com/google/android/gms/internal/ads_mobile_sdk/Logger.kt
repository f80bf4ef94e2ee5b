package com.google.android.gms.internal.ads_mobile_sdk

import android.util.Log
import com.google.common.base.Splitter

/**
 * Logger util.
 *
 * Long messages are split into chunks of 4000 characters, each logged with the current thread's
 * name as a prefix.
 */
object Logger {
  private const val TAG = "GoogleMobileAds"
  /**
   * Chunks are counted in chars. A 9000-char message is logged as 4000, 4000 and 1000.
   */
  private const val LOGCAT_BYTE_LIMIT = 4000

  private val chunkSplitter: Splitter = Splitter.fixedLength(LOGCAT_BYTE_LIMIT)

  fun logError(msg: String) = log({ msg }, Log::e, Log.ERROR)

  fun logVerbose(msg: String) = log({ msg }, Log::v, Log.VERBOSE)

  fun logVerboseLazy(msg: () -> String) = log(msg, Log::v, Log.VERBOSE)

  fun logWarning(msg: String) = log({ msg }, Log::w, Log.WARN)

  private fun log(msg: () -> String, logFn: (String, String) -> Unit, level: Int) {
    // msg() runs only when this check passes, so logVerboseLazy builds no text otherwise.
    if (level >= SdkConfig.VERSION || Log.isLoggable(TAG, level)) {
      chunkSplitter.split(msg()).forEach { chunk ->
        val threadName = Thread.currentThread().name
        logFn(TAG, "$threadName: $chunk")
      }
    }
  }
}
