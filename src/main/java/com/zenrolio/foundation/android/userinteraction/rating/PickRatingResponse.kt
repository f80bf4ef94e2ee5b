package com.zenrolio.foundation.android.userinteraction.rating

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Key of the rating screen's result extra, a PickRatingResponse. */
const val ArgumentsResult = "ARGUMENTS_RESULT"

/** Rating events kept by RatingStore.whitelistEvent. */
const val ClickedNever = "CLICKED_NEVER"
const val FeedbackSent = "FEEDBACK_SENT"

/** Device details FeedbackEmailBuilder can add to the e-mail. */
const val DeviceInfo = 0
const val OSVersion = 1
const val AppVersion = 2

/** The stars the user picked on the rating screen. */
@Parcelize
data class PickRatingResponse(val rating: Int) : Parcelable
