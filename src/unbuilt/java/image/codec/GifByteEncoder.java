/*
 * Turns a GIF drawable back into a byte array resource holding the raw data its decoder reads.
 */
package image.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import app.buffer.ByteArrayResource;

import app.gif.GifDrawable;

import gifdecoder.GifDecoder;

import image.codec2.Options;

import resource.SubscriptionFragment;

import util.ArraySlice;

import util.ByteBufferUtil;

public final class GifByteEncoder implements ResourceTransformation {

    @Override
    public SubscriptionFragment transform(SubscriptionFragment resource,Options options) {
        GifDrawable drawable = (GifDrawable) resource.get();
        ByteBuffer byteBuffer = ((GifDecoder) drawable.state.frameLoader.gifDecoder).rawData.asReadOnlyBuffer();
        int bufferSize = ByteBufferUtil.BUFFER_SIZE;
        ArraySlice slice;
        if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            // The slice records the backing array, its offset and its limit. It is used only to
            // decide whether that array can be returned as is.
            slice = new ArraySlice(byteBuffer.array(), byteBuffer.arrayOffset(), byteBuffer.limit());
        } else {
            slice = null;
        }
        byte[] bytes;
        // Use the backing array directly only when it covers the whole buffer, otherwise copy.
        if (slice != null && slice.offset == 0 && slice.limit == slice.data.length) {
            bytes = byteBuffer.array();
        } else {
            // The copy is a fresh view, so rewinding it leaves byteBuffer's position alone. All
            // bytes up to the limit are taken, so a limit of 1200 gives a 1200-byte array.
            ByteBuffer copy = byteBuffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }

}
