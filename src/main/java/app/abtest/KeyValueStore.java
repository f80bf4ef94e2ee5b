/*
 * Contract for a store of string and boolean values looked up by key.
 */
package app.abtest;

public interface KeyValueStore {
    boolean getBoolean(String str);

    String getString(String str);

    void putBoolean(String str, boolean z);

    void putString(String str, String str2);
}
