/*
 * Backs a RecyclerView of GalleryImage rows with an optional selection mode. Full binds set the
 * thumbnail's mirroring and rotation and the click handlers. Selection changes call
 * notifyItemChanged with the GalleryImage as payload, so the payload bind only swaps the radio
 * indicator. A tap either toggles the row and reports the selected count through
 * onSelectionChangedListener, or reports the position through onItemClickListener.
 */
package gallery2

import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.mirror.domain.entity.Image
import zenvetec.mirror.pro.R

class GalleryAdapter : RecyclerView.Adapter<ViewHolder>() {

    var onItemClickListener: ((Int) -> Unit)? = null
    var onSelectionChangedListener: ((Int) -> Unit)? = null

    private var selectionMode = false
    private val items = ArrayList<GalleryImage>()

    /**
     * Returns the backing list itself, so edits made through it are not announced to the
     * RecyclerView.
     */
    val images: MutableList<GalleryImage> get() = items

    val selectedCount get() = items.count { it.isSelected }

    /**
     * A fresh list holding the same GalleryImage objects, so changing their flags changes the
     * adapter's rows.
     */
    val selectedImages get() = ArrayList(items.filter { it.isSelected })

    fun setImages(images: List<GalleryImage>) {
        items.clear()
        items.addAll(images)
        notifyDataSetChanged()
    }

    /**
     * Does nothing when the mode is unchanged; turning it off clears every selection. Each row
     * gets a payload change, so three rows give three notifyItemChanged calls.
     */
    fun setSelectionMode(enabled: Boolean) {
        if (selectionMode != enabled) {
            selectionMode = enabled
            items.forEachIndexed { index, item ->
                if (!selectionMode) {
                    item.isSelected = false
                }
                notifyItemChanged(index, item)
            }
        }
    }

    fun removeImage(imageUri: Uri) {
        indexOfImage(imageUri).takeIf {
            it != -1
        }?.let {
            items.removeAt(it)
            notifyItemRemoved(it)
        }
    }

    /**
     * Linear scan returning the first row whose image uri matches, or -1.
     */
    fun indexOfImage(uri: Uri): Int {
        for ((index, item) in items.withIndex()) {
            if (item.image.uri == uri) {
                return index
            }
        }
        return -1
    }

    override fun getItemCount() = items.size

    /**
     * Image.Set rows get type 0 and all others type 1; both inflate the same layout but are pooled
     * separately.
     */
    override fun getItemViewType(position: Int) =
        if (items[position].image is Image.Set) defaultViewType else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            checkNotNull(
                LayoutInflater
                    .from(parent.context)
                    .inflate(
                        R.layout.gallery_item_mr,
                        parent,
                        false
                    )
            )
        )
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Runs on every bind: in selection mode it first resets to the off icon, and the payload
        // branch below then shows the row's real state.
        holder.selectionIndicator.apply {
            if (selectionMode) {
                setImageResource(R.drawable.ic_radio_off)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }

        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (selectionMode) {
            val galleryImage = payloads[0] as GalleryImage

            holder.selectionIndicator.setImageResource(
                if (galleryImage.isSelected) R.drawable.ic_radio_on else R.drawable.ic_radio_off
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        if (getItemViewType(position) == defaultViewType) {
            with(holder.imageView) {
                scaleX = -1f
                val image = item.image
                // Always true for type 0; the check gives the smart cast. Rotation is 0 on API 29
                // and above for a file not ending in m.jpg, or for a corrupted image, and 90
                // otherwise: a plain file on API 28 turns 90, the same file on API 30 stays 0.
                if (image is Image.Set) {
                    val card = image.fileName
                    val isMirrored = card.endsWith("m.jpg")
                    rotation =
                        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isMirrored) || item.isImageCorrupted) {
                            0f
                        } else {
                            90f
                        }
                }
            }
            holder.bind(item)
            holder.label3d.visibility = View.VISIBLE
        } else {
            holder.bind(item)
        }
        with(holder) {
            itemView.setOnClickListener {
                // Read at click time rather than captured at bind, so the position stays right
                // after rows are removed.
                val position = bindingAdapterPosition
                // In selection mode a click toggles the row and reports the new selected count.
                if (selectionMode) {
                    items[position].isSelected = !items[position].isSelected
                    notifyItemChanged(position, items[position])
                    onSelectionChangedListener?.invoke(selectedCount)
                } else {
                    onItemClickListener?.invoke(position)
                }
            }
            itemView.setOnLongClickListener {
                // Marks the row and shows the on icon directly, leaving selectionMode as it was;
                // returning true consumes the press so no click follows.
                items[bindingAdapterPosition].isSelected = true
                onSelectionChangedListener?.invoke(selectedCount)
                if (!selectionMode) {
                    selectionIndicator.apply {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ic_radio_on)
                    }
                }
                true
            }
        }
    }

    companion object {
        const val defaultViewType = 0
    }
}
