/*
 * Keeps named lists of ConverterEntry and remembers the order in which keys were first seen;
 * findAssignable walks keys in that order, and both methods lock on the store.
 */
package app.typeregistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TypedListStore {
    public final ArrayList keys = new ArrayList();
    public final HashMap valuesByKey = new HashMap();

    public final synchronized List getOrCreate(String key) {
        List list;
        // A key is recorded in keys only once, however often it is requested, so it keeps its
        // first-seen position.
        if (!this.keys.contains(key)) {
            this.keys.add(key);
        }
        list = (List) this.valuesByKey.get(key);
        if (list == null) {
            list = new ArrayList();
            this.valuesByKey.put(key, list);
        }
        // Returns the stored list itself, so entries the caller adds later show up in subsequent
        // searches.
        return list;
    }

    public final synchronized ArrayList findAssignable(Class type, Class implType) {
        ArrayList result = new ArrayList();
        for (String key : (ArrayList<String>) this.keys) {
            List list = (List) this.valuesByKey.get(key);
            if (list == null) {
                continue;
            }
            for (ConverterEntry entry : (List<ConverterEntry>) list) {
                // An entry matches when its type is a supertype of type and its implType is a
                // subtype of implType; an entry (Object, String) queried with (Integer,
                // CharSequence) matches, and String is added only once.
                if (entry.type.isAssignableFrom(type) && implType.isAssignableFrom(entry.implType) && !result.contains(entry.implType)) {
                    result.add(entry.implType);
                }
            }
        }
        return result;
    }
}
