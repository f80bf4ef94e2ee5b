/*
 * A reward item with constant values, whose amount is always 1.
 */
package com.google.android.libraries.ads.mobile.sdk.rewarded

internal class DefaultRewardItem : RewardItem {
  override val type: String = ""
  override val amount: Int
    get() = 1
}
