package app.subscription.view

/**
 * When the subscription app bar shows: only once the content is scrolled, or always.
 */
enum class VisibilityMode {
    SCROLL_DEPENDENT, ALWAYS_VISIBLE
}
