/*
 * Wraps a non-null byte array as a Resource that reports byte[] as its class and the array length
 * as its size.
 */
package app.buffer;

import resource.Resource;

public final class ByteArrayResource implements Resource {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        if(bytes == null) {
            throw new NullPointerException("Argument must not be null");
        }
        // The array is kept by reference, so later writes by the caller show through get. recycle
        // releases nothing.
        this.bytes = bytes;
    }

    @Override
    public final Class getResourceClass() {
        return byte[].class;
    }

    @Override
    public final Object get() {
        return bytes;
    }

    @Override
    public final int getSize() {
        return bytes.length;
    }

    @Override
    public final void recycle() {
        //do nothing
    }
}
