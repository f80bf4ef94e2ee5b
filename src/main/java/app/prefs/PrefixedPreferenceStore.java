/*
 * Namespaces another PreferenceStore. Each method prepends prefix to its key and forwards the call
 * with the other arguments unchanged, including default values, which are not prefixed.
 */
package app.prefs;


import java.util.LinkedHashSet;
import java.util.Set;

public final class PrefixedPreferenceStore implements PreferenceStore {
    public final PreferenceStore delegate;
    public final String prefix;

    public PrefixedPreferenceStore(PreferenceStore preferenceStore, String str) {
        this.delegate = preferenceStore;
        this.prefix = str;
    }

    @Override
    public final int getInt(String key) {
        return this.delegate.getInt(prefixed(key));
    }

    @Override
    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.delegate.getBoolean(prefixed(key), defaultValue);
    }

    @Override
    public final void putBoolean(String key, boolean value) {
        this.delegate.putBoolean(prefixed(key), value);
    }

    @Override
    public final boolean contains(String key) {
        return this.delegate.contains(prefixed(key));
    }

    @Override
    public final void putDouble(String key, Double value) {
        this.delegate.putDouble(prefixed(key), value);
    }

    @Override
    public final void putAll(Set values) {
        // A LinkedHashSet keeps the caller's order and merges elements that map to the same key.
        // With prefix "ads_", the Integer 1 and the String "1" both become "ads_1" and are passed
        // on once.
        Set<String> keys = new LinkedHashSet<>();
        for (Object key : values) {
            // String.valueOf turns non-string elements into their toString form and a null element
            // into "null".
            keys.add(prefixed(String.valueOf(key)));
        }
        this.delegate.putAll(keys);
    }

    @Override
    public final void remove(String key) {
        this.delegate.remove(prefixed(key));
    }

    @Override
    public final void putString(String key, String value) {
        this.delegate.putString(prefixed(key), value);
    }

    @Override
    public final String getString(String key) {
        return this.delegate.getString(prefixed(key));
    }

    @Override
    public final long getLong(String key, long defaultValue) {
        return this.delegate.getLong(prefixed(key), defaultValue);
    }

    @Override
    public final void putInt(int value, String key) {
        // Only the key is prefixed; the value stays first, as in the interface.
        this.delegate.putInt(value, prefixed(key));
    }

    @Override
    public final void putFloat(String key, Float value) {
        this.delegate.putFloat(prefixed(key), value);
    }

    @Override
    public final void putLong(String key, long value) {
        this.delegate.putLong(prefixed(key), value);
    }

    @Override
    public final String getStringWithDefault(String key, String defaultValue) {
        return this.delegate.getStringWithDefault(prefixed(key), defaultValue);
    }

    public final String prefixed(String str) {
        // Plain concatenation: prefix "ads_" and key "count" give "ads_count". A null key gives
        // "ads_null", and a null prefix gives "nullcount".
        return this.prefix + str;
    }

}
