/*
 * Contract for reading image header data. It gets the image type from a byte buffer or a stream,
 * and the orientation from a stream, which may draw scratch arrays from the given pool. Any of
 * them may throw IOException when reading fails.
 */
package image.codec2;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import image.pool.ByteArrayPool;

public interface ImageHeaderParser
{
    ImageHeaderParser$ImageType getType(ByteBuffer buffer)
            throws IOException;

    ImageHeaderParser$ImageType getType(InputStream stream)
            throws IOException;

    int getOrientation(InputStream stream, ByteArrayPool pool)
            throws IOException;
}
