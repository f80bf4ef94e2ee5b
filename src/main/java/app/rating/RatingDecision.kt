package app.rating

/** Whether the rating screen is shown, and the attempt number to store (-1: none). */
data class RatingDecision(val show: Boolean, val attempt: Int)
