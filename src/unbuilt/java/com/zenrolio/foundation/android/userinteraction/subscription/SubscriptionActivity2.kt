/*
 * Shows a second subscription screen driven by a SubscriptionConfig2 taken from the intent.
 * onCreate applies night mode, theme and transparent edge-to-edge bars before super.onCreate. On
 * first creation it emits OpenSubscription and installs a SubscriptionFragment2 that carries the
 * config. On finish it emits CloseScreen and then DestroyScreen on EventBus.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import com.zenrolio.foundation.android.LocalizedActivity
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2
import app.flow.EventBus
import zenvetec.mirror.pro.R
import app.subscription.ui2.CloseScreen
import app.subscription.ui2.DestroyScreen
import app.subscription.ui2.IntentConfigExtractor
import app.subscription.ui2.OpenSubscription
import subscriptionui.SubscriptionFragment2

class SubscriptionActivity2 : LocalizedActivity(R.layout.activity_subscription2) {
    /**
     * Extracted on first read, which happens at the top of onCreate. Later reads reuse the same
     * value.
     */
    private val config: SubscriptionConfig2 by lazy(IntentConfigExtractor(this, "KEY_CONFIG"))

    override fun finish() {
        // CloseScreen is emitted before DestroyScreen, and both go out before the activity
        // actually finishes.
        EventBus.events.tryEmit(CloseScreen)
        EventBus.events.tryEmit(DestroyScreen)
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.setLocalNightMode(if (config.darkTheme) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
        setTheme(config.theme)

        val systemBarStyle = if (config.darkTheme) {
            SystemBarStyle.dark(Color.TRANSPARENT)
        } else {
            // Both bars are transparent. The black value is the scrim the library uses where bar
            // icons cannot be drawn dark.
            SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK)
        }

        enableEdgeToEdge(statusBarStyle = systemBarStyle, navigationBarStyle = systemBarStyle)
        super.onCreate(savedInstanceState)

        // Runs only on fresh creation, so a restored fragment is not replaced and OpenSubscription
        // is not emitted twice.
        if (savedInstanceState == null) {
            EventBus.events.tryEmit(OpenSubscription(config.type))
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    SubscriptionFragment2().apply {
                        this.config = this@SubscriptionActivity2.config
                    }
                )
                .commit()
        }
    }

    companion object
}
