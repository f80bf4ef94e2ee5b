/*
 * Adapts the app's default SharedPreferences to the PreferenceStore interface, one call per
 * operation. Each method fetches the preferences through preferences() afresh. Each write opens
 * its own editor and applies it, so the change shows in memory at once and reaches disk in the
 * background.
 */
package platform;

import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.prefs.PreferenceStore;

import java.util.Set;

/**
 * The application's default shared preferences as a PreferenceStore.
 */
public final class PlatformPreferenceStore implements PreferenceStore {
    /**
     * Looked up afresh on every call, so the store itself holds no state.
     */
    private SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationDelegateBase.getInstance());
    }

    @Override
    public int getInt(String key) {
        // A missing key reads as 0.
        return preferences().getInt(key, 0);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean contains(String key) {
        return preferences().contains(key);
    }

    @Override
    public void putDouble(String key, Double value) {
        // Stores the double's raw bits as a long, so it must be read back with getLong and
        // Double.longBitsToDouble. A null value fails on unboxing.
        preferences().edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    /**
     * Stores each key of the set as true.
     */
    @Override
    public void putAll(Set values) {
        // One editor and one apply cover the whole set, so all flags land together. A null element
        // is stored under the key "null".
        SharedPreferences.Editor editor = preferences().edit();
        for (Object key : values) {
            editor.putBoolean(String.valueOf(key), true);
        }
        editor.apply();
    }

    @Override
    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    @Override
    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key) {
        return preferences().getString(key, null);
    }

    @Override
    public String getStringWithDefault(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    /**
     * The value comes first and the key second here, unlike the other setters.
     */
    @Override
    public void putInt(int value, String key) {
        preferences().edit().putInt(key, value).apply();
    }

    @Override
    public void putFloat(String key, Float value) {
        preferences().edit().putFloat(key, value).apply();
    }
}
