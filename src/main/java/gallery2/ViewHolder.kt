package gallery2

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import zenvetec.mirror.pro.R

/** A gallery_item_mr row: the thumbnail, the selection indicator and the 3D label. */
class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val imageView: ImageView = view.findViewById(R.id.photo_image)
    val selectionIndicator: ImageView = view.findViewById(R.id.selector)
    val label3d: ImageView = view.findViewById(R.id.label3d_image)

    /** Loads the thumbnail; the 3D label stays hidden unless the adapter shows it. */
    fun bind(item: GalleryImage) {
        label3d.visibility = View.GONE
        // The stored file may have been rotated in the viewer, so no cached copy is used.
        Glide.with(imageView).load(item.image.uri).centerCrop().skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
    }
}
