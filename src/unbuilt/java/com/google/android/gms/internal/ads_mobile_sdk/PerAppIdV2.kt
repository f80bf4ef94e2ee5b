/*
 * Bundles PAID v2 info with publisher and user options, built by
 * PaidLifecycleWrapper.fetchPaidV2Info.
 */
package com.google.android.gms.internal.ads_mobile_sdk

internal data class PerAppIdV2(
  val paidV2Info: zzdj,
  val pubOption: Boolean,
  val userOption: Boolean,
)
