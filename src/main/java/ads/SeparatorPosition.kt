package ads

/** Edge of the banner container that gets the separator line. */
enum class SeparatorPosition { TOP, BOTTOM }
