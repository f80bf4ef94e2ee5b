/*
 * Carries the list of granted permission names and appends it to the list returned by
 * getGrantedPermissions, adding to what is already there rather than replacing it. Equality and
 * hashing follow the list's contents and order.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal class AppPermissionsSignal(private val grantedPermissionsList: List<String>) :
  SignalListener {
  override fun onSignal(signals: Signals) {
    signals.getGrantedPermissions().addAll(grantedPermissionsList)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppPermissionsSignal) return false

    if (grantedPermissionsList != other.grantedPermissionsList) return false

    return true
  }

  override fun hashCode(): Int {
    return grantedPermissionsList.hashCode()
  }

  override fun toString(): String =
    "AppPermissionsSignal(grantedPermissionsList=$grantedPermissionsList)"
}
