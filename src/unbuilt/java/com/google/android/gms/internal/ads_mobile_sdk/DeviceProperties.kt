package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

/** Provides access to device properties. */
internal class DeviceProperties(context: Context) :
    InitializeTask(cuiName = CuiName.CUI_NAME_DEVICE_PROPERTIES_INIT_TASK) {
  private val appContext = context
  private val packageManager = context.packageManager

  /**
   * Each lazy runs its query once per instance and then returns the cached value. A lazy whose
   * block throws caches nothing and reruns on the next access.
   */
  private val gmsCoreEnabledLazy: Lazy<Boolean> =
    lazy {
      val statusCode =
        GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(appContext)
      statusCode == ConnectionResult.SUCCESS
    }

  private val servicesUpdaterLazy: Lazy<Boolean> =
    lazy {
      // Both features must be present. Either one alone gives false.
      packageManager.hasSystemFeature("com.google.android.feature.services_updater") &&
        packageManager.hasSystemFeature("cn.google.services")
    }

  private val trueFlagLazy: Lazy<Boolean> =
    lazy { EmulatorDetector.detect(true) }

  private val playStoreVersionLazy: Lazy<String?> =
    lazy {
      try {
        // If the package is not installed, getPackageInfo throws NameNotFoundException, so the
        // result is null rather than an empty string.
        val packageInfo =
          (appContext.applicationContext ?: appContext).packageManager.getPackageInfo(
            "com.android.vending",
            PackageManager.GET_META_DATA,
          )
        // The result is "<versionCode>.<packageName>", for example "123.com.android.vending".
        packageInfo?.let { _ -> "${packageInfo.versionCode}.${packageInfo.packageName}" }
      } catch (_: Exception) {
        null
      }
    }

  private val marketAppVersionLazy: Lazy<String?> =
    lazy {
      val appContext = appContext.applicationContext ?: appContext
      val marketIntent =
        resolveActivity(this.appContext.packageManager, "market://details?id=com.google.android.gms.ads")
      val activityInfo = marketIntent?.activityInfo
      if (activityInfo != null) {
        try {
          val packageManager = appContext.packageManager
          val packageInfo = packageManager.getPackageInfo(activityInfo.packageName, 0)
          packageInfo?.let { _ -> "${packageInfo.versionCode}.${activityInfo.packageName}" }
        } catch (_: PackageManager.NameNotFoundException) {
          null
        }
      } else {
        null
      }
    }

  private val mapsAppLazy: Lazy<Boolean> =
    lazy {
      val browserApp = resolveActivity(appContext.packageManager, "http://www.google.com")
      val mapsApp = resolveActivity(appContext.packageManager, "geo:0,0?q=donuts")
      // This is true when no browser resolves, whether or not a geo handler exists. Otherwise it
      // needs a geo handler.
      browserApp == null || mapsApp != null
    }

  /** Checks whether GMS core is available. */
  fun isGmsCoreEnabled(): Boolean {
    return gmsCoreEnabledLazy.value
  }

  /** Returns the cached result of [EmulatorDetector.detect] called with `true`. */
  fun isTrueFlagSet(): Boolean {
    return trueFlagLazy.value
  }

  /** Checks if the device has the services updater feature. */
  fun hasServicesUpdater(): Boolean {
    return servicesUpdaterLazy.value
  }

  /** Gets the Play Store version if available. Returns null if the package is not found. */
  fun getPlayStoreVersion(): String? {
    return playStoreVersionLazy.value
  }

  /** Gets the version of the market application. Returns null if not found. */
  fun getMarketAppVersion(): String? {
    return marketAppVersionLazy.value
  }

  /** Checks whether the Google Maps app can be launched. */
  fun hasMapsApp(): Boolean {
    return mapsAppLazy.value
  }

  /** Checks whether the device can handle geo intents. */
  fun hasMapsIntentHandler(): Boolean {
    val packageManager = appContext.packageManager
    val resolveInfo = resolveActivity(packageManager, "geo:0,0?q=donuts")
    return resolveInfo != null
  }

  /** Checks whether the device can handle intents to a browser. */
  fun hasBrowserApp(): Boolean {
    val packageManager = appContext.packageManager
    val resolveInfo = resolveActivity(packageManager, "http://www.google.com")
    return resolveInfo != null
  }

  /**
   * This warms every cached value so later getters don't query the system. The results are
   * discarded. hasMapsIntentHandler and hasBrowserApp are not cached, so they are not called here.
   */
  override suspend fun performTask(): AppSetResult<Unit> {
    isGmsCoreEnabled()
    isTrueFlagSet()
    hasServicesUpdater()
    getPlayStoreVersion()
    getMarketAppVersion()
    hasMapsApp()
    return SuccessResponse(Unit)
  }

  companion object {
    /**
     * MATCH_DEFAULT_ONLY limits matches to activities in CATEGORY_DEFAULT. This returns null when
     * nothing can handle the URL.
     */
    private fun resolveActivity(packageManager: PackageManager, url: String) =
      packageManager.resolveActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(url)),
        PackageManager.MATCH_DEFAULT_ONLY,
      )
  }
}
