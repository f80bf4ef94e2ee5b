package com.google.android.gms.internal.ads_mobile_sdk

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem

/** Contains implementation of [RewardItem]. */
internal data class RewardItemImpl(override val amount: Int, override val type: String) : RewardItem
