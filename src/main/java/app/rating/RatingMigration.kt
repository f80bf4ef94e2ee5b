package app.rating

/**
 * Moves a rating left with the old store time mark to the stored store time; the work and its
 * event are RatingAnalytics.reportReturnAfterStore.
 */
object RatingMigration {
    fun migrate(settings: RatingPreferences, ratingValue: Int) = RatingAnalytics.reportReturnAfterStore(settings, ratingValue)
}
