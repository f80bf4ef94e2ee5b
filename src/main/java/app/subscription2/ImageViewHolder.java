package app.subscription2;

import android.widget.ImageView;

import androidx.recyclerview.widget.i2_2;

import lambda.Checks;

public final class ImageViewHolder extends i2_2 {

    /**
     * Kept typed so that binding code needs no cast of the item view.
     */
    public final ImageView imageView;

    public ImageViewHolder(ImageView view) {
        Checks.checkNotNullParameter(view, "view");
        super(view);
        this.imageView = view;
    }
}
