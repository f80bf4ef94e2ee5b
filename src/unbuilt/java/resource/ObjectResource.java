/*
 * Wraps a non-null object as a resource that reports the object's runtime class and a fixed size
 * of 1.
 */
package resource;

import v3.e0_2;

public class ObjectResource implements e0_2 {
    public final Object object;

    public ObjectResource(Object obj) {
        // A null object is rejected at construction with a NullPointerException, so get and b
        // never see null.
        if (obj != null) {
            this.object = obj;
            return;
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final Class b() {
        return this.object.getClass();
    }

    @Override
    public final Object get() {
        return this.object;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void a() {
    }
}
