package interaction

/** How InteractionDialog shows its content: a centred dialog or a sheet at the bottom edge. */
enum class InteractionDialogPresentation {
    DIALOG,
    SHEET,
}
