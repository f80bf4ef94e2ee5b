/*
 * Stream-to-GIF decoder stage. handles accepts a stream only when animation is enabled and the
 * header parsers report a GIF. decode reads the whole stream into memory and passes the bytes,
 * wrapped in a ByteBuffer, to the byte-buffer decoder given to the constructor. A read error makes
 * decode return null instead of throwing.
 */
package app.gif;

import android.util.Log;

import app.drawable.util.ResourceHelpers;
import bitmappool.ByteArrayPool;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import engine.Resource;
import gifdecoder.GifDecoder;
import image.codec2.ImageHeaderParser;
import image.codec2.Options;
import image.codec2.ResourceDecoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Buffers an {@link java.io.InputStream} and hands the bytes to a byte buffer decoder.
 */
public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDecoder> {

    public final ResourceDecoder<ByteBuffer, GifDecoder> decoder;
    public final ByteArrayPool byteArrayPool;
    public final List parsers;

    public StreamGifDecoder(
            List<ImageHeaderParser> parsers,
            ResourceDecoder<ByteBuffer, GifDecoder> decoder,
            ByteArrayPool byteArrayPool) {
        this.parsers = parsers;
        this.decoder = decoder;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final boolean handles(InputStream source,  Options options)
            throws IOException

    {

        // When DISABLE_ANIMATION is true, no parsing happens and the stream is refused.
        if (!((Boolean) options.getValue(GifOptions.DISABLE_ANIMATION))) {
            List parsert = parsers;
            // Only the GIF image type is accepted. Every other type, including unknown, returns
            // false.
            if (ResourceHelpers.getImageType(byteArrayPool, source, parsert)
                    == ImageHeaderParser$ImageType.GIF) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Resource<GifDecoder> decode(
            InputStream source, int width, int height,  Options options)
            throws IOException {

        InputStream inputStream = source;

        // 16 KiB is both the starting capacity of the output stream and the read chunk size.
        int initialCapacity = 16 * 1024;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(initialCapacity);

        byte[] bytes;
        try {
            byte[] buffer = new byte[initialCapacity];
            int available;
            do{

                // A single read may return fewer bytes than the buffer holds. For example, a
                // 40,000-byte stream might arrive as 16384, 16384 and 7232 bytes and then -1.
                available = inputStream.read(buffer);

                if (!(available == -1)) {

                    byteArrayOutputStream.write(buffer, 0, available);

                } else {
                    break;
                }

            }while (true);

            byteArrayOutputStream.flush();
            bytes = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            bytes = null;
        }

        if (bytes != null) {
            // wrap shares the array without copying it, and the buffer starts at position 0 with
            // the full length.
            ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
            // The width, height and options are passed on unchanged.
            return decoder.decode(byteBuffer, width, height, options);

        } else {
            return null;
        }

    }

}
