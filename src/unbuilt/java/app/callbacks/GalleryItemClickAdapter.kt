/*
 * Handles clicks on gallery grid items by position, with actionId telling a long click (0) from a
 * tap (any other id). A long click returns a Boolean saying whether it was consumed; a tap returns
 * Unit. A long click with nothing selected enters DELETE_SHARE mode and toggles the pressed item.
 * A tap in SHARE, DELETE or DELETE_SHARE toggles the item and refreshes the title and the bottom
 * containers. A tap while UNSELECTED opens the viewer. The position must be a Number inside
 * adapter.items, or the cast or the list index throws.
 */
package app.callbacks

import android.view.View
import app.logging2.Logs
import zenvetec.mirror.view.activity.GalleryActivity

class GalleryItemClickAdapter(private val receiver: GalleryActivity, private val actionId: Int) :
    (Any?) -> Any? {
    override fun invoke(position: Any?): Any? {
        var handled = true
        when (actionId) {
            0 -> {
                val pos = (position as Number).toInt()
                if (receiver.selectionState == ShowDialogCommand.UNSELECTED) {
                    // The mode switches before the toggle, so updateBottomContainers below sees
                    // the new mode and a count that includes this item.
                    receiver.updateToolbar(ShowDialogCommand.DELETE_SHARE)
                    val adapter = receiver.adapter
                    val item = adapter.items[pos]
                    item.isSelected = !item.isSelected
                    // The item is passed as the change payload, so RecyclerView can rebind just
                    // this row.
                    adapter.notifyItemChanged(pos, item)
                    receiver.updateTitle(adapter.selectedCount)
                    receiver.updateBottomContainers(receiver.selectionState)
                    Logs.logMessage("GalleryPhotoLongClick")
                    handled = true  // Consume the long click
                } else {
                    // In a selection mode a long click is left unconsumed, so the event passes on.
                    handled = false  // Do not consume the long click
                }
                return handled
            }
            else -> {
                val pos = (position as Number).toInt()
                when (receiver.selectionState) {
                    ShowDialogCommand.SHARE, ShowDialogCommand.DELETE, ShowDialogCommand.DELETE_SHARE -> {
                        val adapter = receiver.adapter
                        val item = adapter.items[pos]
                        item.isSelected = !item.isSelected
                        adapter.notifyItemChanged(pos, item)
                        val selectedCount = adapter.selectedCount
                        receiver.updateTitle(selectedCount)
                        // For example, in SHARE mode with two items selected, the share container
                        // is shown and enabled and the delete container is gone. Deselecting down
                        // to zero hides both containers and the lazy container too.
                        val hasSelection = selectedCount != 0
                        val isVisible =
                            hasSelection && (receiver.selectionState == ShowDialogCommand.SHARE || receiver.selectionState == ShowDialogCommand.DELETE_SHARE)
                        receiver.shareBottomContainer.visibility =
                            if (isVisible) View.VISIBLE else View.GONE
                        receiver.deleteBottomContainer.visibility =
                            (if (hasSelection && (receiver.selectionState == ShowDialogCommand.DELETE || receiver.selectionState == ShowDialogCommand.DELETE_SHARE)) View.VISIBLE else View.GONE)
                        receiver.shareBottomContainer.isEnabled = hasSelection
                        receiver.deleteBottomContainer.isEnabled = hasSelection
                        receiver.containerLazy.value.visibility =
                            if (hasSelection) View.VISIBLE else View.GONE
                    }

                    // Outside selection mode a tap opens the viewer
                    ShowDialogCommand.UNSELECTED -> receiver.openViewer(
                        pos,
                        receiver.adapter.items.map { it.image })

                    else -> Unit
                }
            }
        }
        return Unit
    }
}
