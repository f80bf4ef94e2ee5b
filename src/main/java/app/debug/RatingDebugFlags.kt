package app.debug

/** Debug switch: true keeps the rating screen from being offered. */
object RatingDebugFlags {
    @JvmField
    var suppressRating = false
}
