/*
 * Lets a ByteBuffer be read again by moving its position back to 0 and returning the same buffer.
 * cleanup has nothing to release.
 */
package app.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import streams.DataRewinder;

public final class ByteBufferRewinder implements DataRewinder {
    public final ByteBuffer buffer;
    public ByteBufferRewinder(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override public final Object rewind() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public final void cleanup() {
        //do nothing
    }
}
