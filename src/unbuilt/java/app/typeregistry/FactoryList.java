/*
 * Synchronized first-match search that returns the factory of the earliest entry whose type equals
 * or is a supertype of the queried class, or null.
 */
package app.typeregistry;

import java.util.ArrayList;

import image.codec2.l_2;

public final class FactoryList {
    public final ArrayList entries = new ArrayList();

    public final synchronized l_2 find(Class type) {
        int n = this.entries.size();
        // Order decides the result: an entry for Object placed first would match every class and
        // hide any later, more specific entries.
        for (int i = 0; i < n; i++) {
            TypeFactoryEntry entry = (TypeFactoryEntry) this.entries.get(i);
            if (entry.type.isAssignableFrom(type)) {
                return entry.factory;
            }
        }
        return null;
    }
}
