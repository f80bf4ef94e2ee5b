package app.animation

import androidx.core.content.IntentCompat
import com.zenrolio.foundation.android.userinteraction.subscription.SubscriptionActivity
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/**
 * The config passed to the subscription screen in its intent under KEY_CONFIG; a missing one throws.
 */
fun SubscriptionActivity.createConfig(): SubscriptionConfig =
    IntentCompat.getParcelableExtra(intent, "KEY_CONFIG", SubscriptionConfig::class.java)
        ?: error("Intent does not contain a parcelable value with the key: KEY_CONFIG.")
