/*
 * Backs the key-value store with a private SharedPreferences file named "ab_tests_" plus the given
 * suffix, so each suffix gets its own file. Missing keys read as false or null.
 */
package app.abtest;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

public final class SharedPrefsKeyValueStore implements KeyValueStore {
    public final SharedPreferences prefs;

    public SharedPrefsKeyValueStore(Context context, String str) {
        prefs = context.getSharedPreferences("ab_tests_".concat(str), 0);
    }

    @Override // app.abtest.KeyValueStore
    public final boolean getBoolean(String str) {
        return prefs.getBoolean(str, false);
    }

    @Override // app.abtest.KeyValueStore
    public final String getString(String str) {
        return prefs.getString(str, null);
    }

    @Override // app.abtest.KeyValueStore
    public final void putBoolean(String str, boolean z) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(str, z);
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read that follows sees the new value.
        edit.apply();
    }

    @Override // app.abtest.KeyValueStore
    public final void putString(String str, String str2) {
        SharedPreferences.Editor edit = prefs.edit();
        edit.putString(str, str2);
        edit.apply();
    }

    public final boolean hasNewUserFlag() {
        return prefs.contains("new_user");
    }

    @Override // java.lang.Object
    public final String toString() {
        Map<String, Object> all = (Map<String, Object>) prefs.getAll();
        List<kotlin.Pair<String, Object>> entries = MapsKt.toList(all);
        // A limit of -1 means no truncation, so with a=1 and b=true stored this yields "[a=1,
        // b=true]", in the map's own order.
        return CollectionsKt.joinToString(entries, ", ", "[", "]", -1, "...", entry -> entry.getFirst() + "=" + entry.getSecond());
    }
}
