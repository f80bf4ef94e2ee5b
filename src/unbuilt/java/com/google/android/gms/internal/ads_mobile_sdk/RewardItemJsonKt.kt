package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import com.google.gson.JsonElement

/**
 * Parses the provided JsonElement and returns it as a RewardItem.
 *
 * @return the JSON as a RewardItem, or `null` if unable to parse.
 */
internal fun JsonElement.toRewardItem(): RewardItem? {
  if (isJsonArray) {
    val optArr = getAsJsonArray()
    // Only the first element is read. Objects, primitives and empty arrays yield null.
    if (!optArr.isEmpty()) {
      val opt = optArr.get(0)
      if (opt.isJsonObject) {
        val obj = opt.getAsJsonObject()
        // Each field falls back to [RewardItem.DEFAULT_REWARD] on its own.
        return RewardItemImpl(
          type = obj.optString("rb_type", RewardItem.DEFAULT_REWARD.type),
          amount = obj.optInt("rb_amount", RewardItem.DEFAULT_REWARD.amount),
        )
      }
    }
  }
  return null
}
