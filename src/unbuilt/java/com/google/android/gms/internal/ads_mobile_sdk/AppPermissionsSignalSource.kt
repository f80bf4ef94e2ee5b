/*
 * Asks PermissionChecker for the permissions granted to the context at collection time and returns
 * them as an AppPermissionsSignal, always as a success.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import android.content.Context

internal class AppPermissionsSignalSource(private val context: Context) : SignalSource {

  override val signalType = SignalType.APP_PERMISSIONS

  override suspend fun collectSignal(): SignalSource.Result {
    val grantedPermissions = PermissionChecker.getGrantedPermissions(context)
    val signal = AppPermissionsSignal(grantedPermissions)
    return SignalSource.Result.SuccessResponse(signal)
  }
}
