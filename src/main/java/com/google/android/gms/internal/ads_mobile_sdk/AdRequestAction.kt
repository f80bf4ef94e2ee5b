/*
 * Declares a suspending action for an ad request that yields an untyped result.
 */
package com.google.android.gms.internal.ads_mobile_sdk

interface AdRequestAction {
  suspend fun handleAction(): Any?
}
