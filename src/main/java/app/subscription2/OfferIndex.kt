package app.subscription2

/**
 * Slot of a plan on the subscription screen, in display order.
 */
enum class OfferIndex {
    FIRST, SECOND, THIRD
}
