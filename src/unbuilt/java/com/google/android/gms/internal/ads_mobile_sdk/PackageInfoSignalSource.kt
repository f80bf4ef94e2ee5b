/*
 * Reads the host app's package details through its Context and returns them as a PackageInfoSignal
 * in a SuccessResponse under the PACKAGE_INFO type.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context
import android.content.pm.PackageManager

internal class PackageInfoSignalSource(private val context: Context) : BaseSignalSource() {

  /**
   * The suppression covers the deprecated int PackageInfo.versionCode. The package info is fetched
   * once for each version field, and the label is converted from a CharSequence with toString.
   */
  @Suppress("DEPRECATION")
  override suspend fun getSignalInternal(): AppSetResult {
    return SuccessResponse(
      result =
        PackageInfoSignal(
          packageName = context.applicationInfo.packageName,
          versionName =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
              .versionName,
          versionCode =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_META_DATA)
              .versionCode,
          displayLabel = context.packageManager.getApplicationLabel(context.applicationInfo).toString(),
        )
    )
  }

  override fun getSignalType(): SignalType = SignalType.PACKAGE_INFO
}
