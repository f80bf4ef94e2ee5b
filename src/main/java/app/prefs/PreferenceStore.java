/*
 * Key-value settings contract with typed getters and setters, existence checks, removal and a bulk
 * putAll.
 */
package app.prefs;

import java.util.Set;

public interface PreferenceStore {
    int getInt(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void putBoolean(String key, boolean value);

    boolean contains(String key);

    void putDouble(String key, Double value);

    /**
     * Takes a raw Set; the prefixed wrapper treats its elements as keys.
     */
    void putAll(Set values);

    void remove(String key);

    void putString(String key, String value);

    String getString(String key);

    String getStringWithDefault(String key, String defaultValue);

    void putLong(String key, long value);

    long getLong(String key, long defaultValue);

    /**
     * Value comes before key here, unlike every other setter.
     */
    void putInt(int value, String key);

    void putFloat(String key, Float value);
}
