package app.ui2

/**
 * Click on an item of the dots menu: the popup closes, then item 0 runs onShareClick and item 1
 * onDeleteClick.
 */
class MainMenuClickAction(private val popup: MainMenuPopup, private val item: Int) : () -> Unit {
    override fun invoke() {
        popup.popup.dismiss()
        (if (item == 0) popup.onShareClick else popup.onDeleteClick)?.invoke()
    }
}
