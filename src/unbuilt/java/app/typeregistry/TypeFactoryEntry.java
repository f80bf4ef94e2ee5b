/*
 * Associates a Class with the l_2 that FactoryList.find returns when that class matches.
 */
package app.typeregistry;

import image.codec2.l_2;

public final class TypeFactoryEntry {
    public final Class type;
    public final l_2 factory;

    public TypeFactoryEntry(Class cls, l_2 orderedFileEncoder) {
        this.type = cls;
        this.factory = orderedFileEncoder;
    }
}
