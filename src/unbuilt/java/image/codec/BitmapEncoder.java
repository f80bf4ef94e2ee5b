/*
 * Compresses a Bitmap resource into an in-memory byte array resource, by default as JPEG at
 * quality 100.
 */
package image.codec;

import android.graphics.Bitmap;

import app.buffer.ByteArrayResource;

import java.io.ByteArrayOutputStream;

import image.codec2.Options;

import resource.SubscriptionFragment;

public final class BitmapEncoder implements ResourceTransformation {

    public final Bitmap.CompressFormat compressFormat;
    public final int quality;

    public BitmapEncoder() {
        this(Bitmap.CompressFormat.JPEG, /*quality=*/ 100);
    }

    public BitmapEncoder(Bitmap.CompressFormat compressFormat, int quality) {
        this.compressFormat = compressFormat;
        this.quality = quality;
    }

    @Override
    public SubscriptionFragment transform(SubscriptionFragment resource,Options options) {
        // Grows as compress writes, so no size is fixed in advance.
        final ByteArrayOutputStream os = new ByteArrayOutputStream();

        final Bitmap bitmap = (Bitmap) resource.get();
        bitmap.compress(compressFormat, quality, os);
        // Recycled right after compressing, so the input resource must not be used once transform
        // returns.
        resource.recycle();

        return new ByteArrayResource(os.toByteArray());
    }

}
