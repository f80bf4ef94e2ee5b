package selection

/** The gallery's selection modes: which bottom buttons show. */
enum class ShowDialogCommand { UNSELECTED, ONLY_SHARE_VISIBLE, ONLY_DELETE_VISIBLE, BOTH_BUTTONS_VISIBLE }
