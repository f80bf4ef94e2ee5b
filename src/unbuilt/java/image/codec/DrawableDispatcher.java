/*
 * Routes a drawable resource to one of two transformations by its concrete type.
 */
package image.codec;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.gif.GifDrawable;

import bitmap.BitmapResource;

import image.codec2.Options;

import pool.BitmapPool;

import resource.SubscriptionFragment;

public final class DrawableDispatcher implements ResourceTransformation {

    public final BitmapPool bitmapPool;
    public final ResourceTransformation bitmapTransformer;
    public final ResourceTransformation gifTransformer;

    public DrawableDispatcher(
            BitmapPool bitmapPool,
            ResourceTransformation bitmapTransformer,
            ResourceTransformation gifTransformer) {
        this.bitmapPool = bitmapPool;
        this.bitmapTransformer = bitmapTransformer;
        this.gifTransformer = gifTransformer;
    }

    @Override
    public SubscriptionFragment transform(SubscriptionFragment resource,Options options) {
        // Throws ClassCastException if the resource does not hold a Drawable.
        final Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // The drawable's Bitmap is wrapped in a BitmapResource tied to bitmapPool, so
            // bitmapTransformer receives a bitmap rather than the drawable.
            BitmapResource bitmapResource =
                    BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), bitmapPool);
            return bitmapTransformer.transform(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            // GIFs pass the original resource unchanged to gifTransformer.
            return gifTransformer.transform(resource, options);
        }
        // Any other drawable type, such as a ColorDrawable, yields null, which callers must
        // handle.
        return null;
    }

}
