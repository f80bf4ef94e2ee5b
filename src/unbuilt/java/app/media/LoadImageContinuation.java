/*
 * Continuation object for GalleryImageLoader.loadPlaceholderOrImage. invokeSuspend records the
 * resumed value in result, marks label and calls that method again with null arguments, passing
 * itself as the continuation.
 */
package app.media;

import android.content.Context;
import android.widget.ImageView;

public final class LoadImageContinuation extends nb.c_2 {
    public GalleryImageLoader loader;
    public Context context;
    public ImageView imageView;
    public int label;
    public final GalleryImageLoader owner;
    public Object result;
    public ub.a_2 imageLoader;

    public LoadImageContinuation(GalleryImageLoader galleryImageLoader, lb.e_2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = galleryImageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is only the sign bit, so OR-ing it keeps label's lower bits. For
        // example, 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadPlaceholderOrImage(null, null, null, this);
    }
}
