package com.zenrolio.foundation.android.userinteraction.subscription.model

/**
 * Which subscription screen SubscriptionActivity opens. The order is read by ordinal.
 */
enum class OpenType {
    SPECIAL, NEW_B, NEW_C, DISCOUNT, WIN_BACK
}
