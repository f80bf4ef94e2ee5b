/*
 * Creates a ByteBufferRewinder for each ByteBuffer it is given. build casts without checking, so
 * any other object fails there with ClassCastException.
 */
package app.buffer;

import java.nio.ByteBuffer;

import streams.DataRewinder;
import streams.DataRewinderFactory;

public final class ByteBufferRewinderFactory
        implements DataRewinderFactory {

    @Override
    public final DataRewinder build(Object data) {
        ByteBuffer buffer = (ByteBuffer) data;
        return new ByteBufferRewinder(buffer);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }
}
