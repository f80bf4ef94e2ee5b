/*
 * Pairs a Class with a c_2 instance, kept in the fields type and factory.
 */
package app.typeregistry;

import image.codec2.c_2;

public final class ClassBinding {
    public final Class type;
    public final c_2 factory;

    public ClassBinding(Class cls, c_2 fileEncoder) {
        this.type = cls;
        this.factory = fileEncoder;
    }
}
