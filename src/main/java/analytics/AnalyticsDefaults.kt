package analytics

import app.usage.UsageListener
import kotlin.time.Duration.Companion.minutes

/**
 * Analytics settings the app starts with: Firebase's 30 minute session timeout, no event filtering,
 * analytics and Crashlytics collection on.
 */
internal class AnalyticsDefaults {
    val sessionTimeout = 30.minutes
    val eventFilter = object : UsageListener {}
    val crashlyticsEnabled = true
    val crashlyticsDisabled = false
    val analyticsEnabled = true
}
