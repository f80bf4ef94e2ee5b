package app.rating

/** What the user chose on the rating screen; its value is stored under RATING_USER_CHOICE. */
enum class RatingChoice(val value: String) {
    RATE_APP("RATE_APP"),
    FEEDBACK("FEEDBACK"),
}
