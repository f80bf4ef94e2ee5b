package app.rating

import com.zenrolio.foundation.android.ApplicationDelegateBase
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig
import java.util.Date
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/**
 * Snapshot of the stored rating and launch data taken at construction. Later preference writes are
 * not reflected in this object.
 */
class RatingConditions(ratingConfig: RatingConfig) {
    val settings = RatingPreferences(ratingConfig.persistenceScope)
    private val launchCounter = ApplicationDelegateBase.getInstance().settingsManager
    val forceShow: Boolean = ratingConfig.showAlways
    val ratingValue: Int = settings.storage.getInt("RATING_VALUE")
    val promptedBefore: Boolean = settings.storage.getBoolean("RATING_SCREEN_DISPLAYED", false)

    // A missing date falls back to now, so isReady then waits the full day count.
    val lastPromptTime = Date(settings.storage.getLong("RATING_SHOWN_DATE", System.currentTimeMillis()))
    private val shownLaunchNumber: Int = settings.storage.getInt("RATING_SHOWN_LAUNCH_NUMBER")
    val elapsedSinceRating: Duration = settings.storage.getLong("RATING_STORE_TIME", 0L).milliseconds
    val launchCount: Int = launchCounter.launchCount

    // A missing key gives 0, which is the epoch.
    val installTime = Date(launchCounter.storage.getLong("application.firstLaunchTime", 0L))
    // Off once the screen has been shown maxShowCount times.
    val isDisabled: Boolean = settings.storage.getInt("RATING_SHOW_COUNT") >= ratingConfig.maxShowCount

    /**
     * Both conditions must hold. For example, shown at launch 4 with launches=3 needs launch 7 or
     * later, plus days since lastPromptTime.
     */
    fun isReady(launches: Int, days: Int): Boolean =
        launchCount >= shownLaunchNumber + launches && hasDaysPassed(days, lastPromptTime)

    companion object {
        // Fixed durations of 15 seconds and 3 minutes.
        val PAUSE_START = 15.seconds
        val PAUSE_END = 3.minutes

        /**
         * The comparison is strict, so exactly days later is still false. The long keeps large day
         * counts from overflowing int.
         */
        fun hasDaysPassed(days: Int, date: Date): Boolean =
            Date(System.currentTimeMillis()).after(Date(days.toLong() * 24 * 60 * 60 * 1000 + date.time))
    }
}
