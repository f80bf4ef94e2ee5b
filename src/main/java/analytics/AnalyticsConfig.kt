/*
 * Holds the session timeout, event filter and the Analytics and Crashlytics collection switches,
 * with a default built from AnalyticsDefaults.
 */
package analytics

import app.usage.UsageListener
import kotlin.time.Duration

internal class AnalyticsConfig(
    val sessionTimeout: Duration,
    val eventFilter: UsageListener,
    val crashlyticsEnabled: Boolean,
    val analyticsEnabled: Boolean
) {
    companion object {
        val DEFAULT = AnalyticsDefaults().let {
            AnalyticsConfig(
                sessionTimeout = it.sessionTimeout,
                eventFilter = it.eventFilter,
                crashlyticsEnabled = if (it.crashlyticsDisabled) {
                    // A set crashlyticsDisabled flag overrides crashlyticsEnabled, so the default
                    // turns Crashlytics off when both are true.
                    false
                } else {
                    it.crashlyticsEnabled
                },
                analyticsEnabled = it.analyticsEnabled
            )
        }
    }
}
