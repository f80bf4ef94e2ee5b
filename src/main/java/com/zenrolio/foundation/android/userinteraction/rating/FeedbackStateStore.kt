package com.zenrolio.foundation.android.userinteraction.rating

import android.content.Context
import app.rating.RatingPreferences

/** Remembers in the rating preferences of a scope that the user went through with the feedback. */
internal class FeedbackStateStore(context: Context, scope: String?) {
    private val storage = RatingPreferences(scope).storage

    fun onFeedbackFinished() {
        storage.putBoolean("RATING_FEEDBACK_FINISHED", true)
    }
}
