package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.SystemClock
import android.provider.Settings
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

/** General Utility for GMA */
internal class GmaUtil private constructor() {
  companion object {
    /**
     * Gets the list of permissions granted to application.
     *
     * The receiver is the application context.
     *
     * @return Returns list of all granted permissions.
     */
    fun Context.getGrantedPermissions(): List<String> {
      // PackageManager.PERMISSION_GRANTED = 0
      return packageManager
        .getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions.filter { isPermissionGranted(this, it) }
    }

    fun isPermissionGranted(context: Context, permissionName: String): Boolean {
      return context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns an elapsed real time corresponding to a particular currentTimeMillis.
     *
     * @param timestamp The returned time will correspond to this timestamp
     * @return Returns an elapsed real time.
     */
    internal fun Clock.timestampToElapsedRealTime(timestamp: Long): Duration {
      val currentTimeMillis = System.currentTimeMillis()
      return SystemClock.elapsedRealtime().minus(currentTimeMillis.minus(timestamp)).milliseconds
    }

    /**
     * Returns a Map of non-null and non-empty query parameters
     *
     * @param uri The uri with query parameters
     */
    internal fun getQueryParameters(uri: Uri): Map<String, String?> {
      // Only empty parameter names are dropped; each value is whatever getQueryParameter returns
      // for that name.
      return uri.queryParameterNames.asSequence().filter(NonEmptyStringPredicate).associateWith {
        uri.getQueryParameter(it)
      }
    }

    /**
     * Returns common device ID value
     *
     * @param context The context
     */
    internal fun getDeviceId(context: Context): String? {
      if (EmulatorDetector.isEmulator(true)) {
        // Emulators always get the same hashed id, so they cannot be told apart by this value.
        return hashMd5("emulator")
      }

      val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

      // A missing or empty ANDROID_ID falls back to the same value an emulator gets.
      return hashMd5(if (androidId.isNullOrEmpty()) "emulator" else androidId)
    }

    private fun hashMd5(identifier: String): String? {
      for (i in 0..1) {
        try {
          val bytes = MessageDigest.getInstance("MD5")
          bytes.update(identifier.toByteArray())
          // BigInteger(1, …) reads the digest as positive, and %032X pads to 32 uppercase hex
          // digits so leading zero bytes are kept.
          return String.format(Locale.US, "%032X", BigInteger(1, bytes.digest()))
        } catch (e: NoSuchAlgorithmException) {
          continue
        }
      }
      // Reached only when both attempts throw NoSuchAlgorithmException.
      return null
    }

    suspend fun safeWithTimeout(timeout: Duration, block: suspend () -> Unit): com.google.android.gms.internal.ads_mobile_sdk.Result {
      return try {
        withTimeout(timeout) { block() }
        Success(Unit)
      } catch (e: TimeoutCancellationException) {
        TimeoutError(exception = e).also { ErrorReporter.report(e) }
      }
    }
  }
}
