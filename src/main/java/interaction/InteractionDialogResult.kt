package interaction

/** How the user closed InteractionDialog; NONE when nothing was chosen (e.g. back). */
enum class InteractionDialogResult {
    NONE,
    TOUCH_OUTSIDE,
    CLOSE_BUTTON,
    PRIMARY_BUTTON,
    SECONDARY_BUTTON,
}
