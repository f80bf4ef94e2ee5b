/*
 * Wraps a resource in a DrawableResource bound to the given Resources.
 */
package image.codec;

import android.content.Context;
import android.content.res.Resources;

import bitmap.DrawableResource;

import image.codec2.Options;

import pool.BitmapPool;

import resource.SubscriptionFragment;

public final class ResourcesTransformer implements ResourceTransformation {

    public final Resources resources;

    public ResourcesTransformer(Context context) {
        this(context.getResources());
    }

    public ResourcesTransformer(Resources resources) {
        // Null Resources is rejected at construction, so transform can rely on the field.
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");

        }
        this.resources = resources;
    }

    @Deprecated
    public ResourcesTransformer(Resources resources, BitmapPool pool) {
        this(resources);
    }

    @Override
    public SubscriptionFragment transform(SubscriptionFragment resource,Options options) {
        // Null input passes through as null.
        return resource == null ? null : new DrawableResource(resources, resource);
    }
}
