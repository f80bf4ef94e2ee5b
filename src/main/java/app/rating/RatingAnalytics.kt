/*
 * Saves the time since a stored store-visit mark, clears the mark and logs that time with the star
 * rating as one analytics event.
 */
package app.rating

import app.logging2.Logs
import app.usage.AdParameter
import app.usage.DurationRanges
import app.usage.LongDurationRange
import app.usage.VarargEvent

object RatingAnalytics {

    fun reportReturnAfterStore(ratingSettings: RatingPreferences, star: Int) {
        val currentTime = System.currentTimeMillis()
        val storage = ratingSettings.storage
        val mark = storage.getLong("RATING_STORE_TIME_MARK", 0L)
        // If no mark was stored, the default 0 is used and elapsed becomes the full epoch time;
        // with a mark 90000 ms earlier it is 90000.
        val elapsed = currentTime - mark
        storage.putLong("RATING_STORE_TIME", elapsed)
        storage.remove("RATING_STORE_TIME_MARK")

        val time = storage.getLong("RATING_STORE_TIME", 0L)
        val timeRange = DurationRanges.labelFor(time, LongDurationRange::class.java)

        val params = arrayOf(
            AdParameter.create(star, "rating"),
            AdParameter(time, "time"),
            AdParameter(timeRange, "timeRange")
        )
        val event = VarargEvent("RatingEmpowerReturnAfterStoreOpen", *params)
        Logs.dispatchEvent(event)
    }
}
