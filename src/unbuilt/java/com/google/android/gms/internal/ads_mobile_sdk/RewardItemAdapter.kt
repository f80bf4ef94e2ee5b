/*
 * Adapts a gms RewardItem to the libraries RewardItem interface by reading amount and type from it
 * on every access.
 */
package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem

class RewardItemAdapter(private val legacyItem: com.google.android.gms.ads.rewarded.RewardItem) : RewardItem {
  override val amount: Int
    get() = legacyItem.amount

  override val type: String
    get() = legacyItem.type
}
