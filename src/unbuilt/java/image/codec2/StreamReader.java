/*
 * Reads from an InputStream for header parsing: runs of bytes, skips, unsigned bytes and
 * big-endian 16-bit values. A read that hits end of stream before getting any data throws the
 * end-of-file exception. Partial reads and skips return how much was actually consumed.
 */
package image.codec2;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.io.IOException;
import java.io.InputStream;

public final class StreamReader implements image.header.Reader
{
    public final InputStream stream;

    public StreamReader(InputStream stream)
    {
        this.stream = stream;
    }

    public final int readFully(byte[] buffer, int byteCount)
            throws IOException
    {
        int read;
        int toRead = 0;
        // Keeps reading until byteCount bytes are in or read returns -1. For example, asking for 8
        // bytes with 5 left returns 5, and a byteCount of 0 returns 0 without reading.
        for (read = 0; toRead < byteCount && (read = stream.read(buffer, toRead, byteCount - toRead)) != -1; toRead += read)
        {
        }
        // Throws only when nothing was read and the stream ended. A zero byteCount leaves read at
        // 0, so it never throws.
        if (toRead == 0 && read == -1)
        {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return toRead;
    }

    @Override
    public final long skip(long total)
            throws IOException
    {
        if (total < 0L)
        {
            return 0L;
        }
        else
        {
            long remaining = total;
            long skipped;
            // When skip returns 0 or less, one byte is read to tell end of stream apart from a
            // stalled skip, and a byte read counts as one skipped.
            for (; remaining > 0L; remaining -= skipped)
            {
                skipped = this.stream.skip(remaining);
                if (skipped <= 0L)
                {
                    if (this.stream.read() == -1)
                    {
                        break;
                    }

                    skipped = 1L;
                }
            }

            // Returns the bytes actually skipped. For example, skip(10) with 4 bytes left returns
            // 4.
            return total - remaining;
        }
    }

    @Override
    public final int readUnsignedShort()
            throws IOException
    {
        // The first byte is the high one, so bytes 0x12 then 0x34 give 0x1234. Java evaluates the
        // left readByte first, and either read throws at end of stream.
        return this.readByte() << 8 & '\uff00' | this.readByte() & 255;
    }

    @Override
    public final short readByte()
            throws IOException
    {
        int read = this.stream.read();
        if (read == -1)
        {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        else
        {
            // The value is the unsigned byte, in the range 0 to 255.
            return (short) read;
        }
    }
}
