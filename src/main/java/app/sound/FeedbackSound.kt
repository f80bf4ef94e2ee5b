package app.sound

/**
 * Touch feedback sound: CLICK plays a key click, PUSH a standard keypress (see TouchFeedbackListener).
 */
enum class FeedbackSound { CLICK, PUSH }
