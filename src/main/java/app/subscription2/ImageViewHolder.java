/*
 * RecyclerView holder whose item view is an ImageView, kept in a field so callers need no cast.
 */
package app.subscription2;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {

    public final ImageView imageView;

    public ImageViewHolder(ImageView view) {
        super(view);
        this.imageView = view;
    }
}
