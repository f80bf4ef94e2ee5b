/*
 * Holds a rewarded ad's reward amount and type as fixed values.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem

internal class zzbiw constructor(
  override val amount: Int,
  override val type: String
) : RewardItem
