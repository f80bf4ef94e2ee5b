package rating

import android.content.Context
import app.rating.RatingPreferences
import com.zenrolio.foundation.android.userinteraction.rating.FeedbackSent

/** The rating screen's record in the rating preferences of a scope. */
class RatingStore(context: Context, scope: String?) {
    private val storage = RatingPreferences(scope).storage

    /**
     * Records how the rating ended (negative: fewer than 5 stars) and for which package; returns
     * whether the record is stored.
     */
    fun onRatingFinished(packageName: String, reportNegativeResult: Boolean): Boolean {
        storage.putString("RATING_FINISHED_PACKAGE", packageName)
        storage.putBoolean("RATING_NEGATIVE_RESULT", reportNegativeResult)
        return storage.contains("RATING_NEGATIVE_RESULT")
    }

    /** Notes that the event happened; kept for good. */
    fun whitelistEvent(event: String) {
        storage.putBoolean("RATING_EVENT_$event", true)
    }

    fun userClickedSendFeedback(): Boolean = storage.getBoolean("RATING_EVENT_$FeedbackSent", false)
}
