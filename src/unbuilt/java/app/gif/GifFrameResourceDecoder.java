/*
 * Resource decoder that turns a GIF decoder into a pooled bitmap resource by taking the decoder's
 * next frame. It accepts every source and ignores the requested size and options.
 */
package app.gif;

import android.graphics.Bitmap;

import bitmappool.BitmapPool;
import bitmapresource.BitmapResource;
import engine.Resource;
import gifdecoder.GifDecoder;
import gifdecoder.StandardGifDecoder;
import image.codec2.Options;
import image.codec2.ResourceDecoder;

/**
 * Decodes the next frame of a GIF decoder into a bitmap resource.
 */
public final class GifFrameResourceDecoder implements ResourceDecoder<GifDecoder, Bitmap> {

    public final BitmapPool bitmapPool;

    public GifFrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean handles(GifDecoder source,  Options options) {
        // Accepts every decoder without checking the options.
        return true;
    }

    @Override
    public final Resource<Bitmap> decode(
            GifDecoder source, int width, int height,  Options options) {

        GifDecoder gifDecoder = source;

        // getNextFrame is called on the decoder cast to StandardGifDecoder, so any other
        // GifDecoder type fails with a ClassCastException.
        Bitmap bitmap = ((StandardGifDecoder) gifDecoder).getNextFrame();

        // Wraps the frame with the bitmap pool so the bitmap can go back to the pool when the
        // resource is released.
        return BitmapResource.obtain(bitmap, bitmapPool);


    }
}
