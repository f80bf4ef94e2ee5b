/*
 * A Kotlin read-write property delegate that stores a boolean in SharedPreferences. keyFactory
 * computes the key from the property on the first get or set, and the key is then cached. Reads
 * return defaultValue when the key is absent, and writes go through an editor that is applied.
 */
package preferences;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class PreferenceBooleanDelegate implements ReadWriteProperty {
    /**
     * Null until the first access; after that the same key is used even if this delegate later
     * serves another property.
     */
    public String cachedKey;
    public final boolean defaultValue;
    public final Function1 keyFactory;
    public final SharedPreferences prefs;

    public PreferenceBooleanDelegate(SharedPreferences sharedPreferences, Function1 keyFactory, boolean defaultValue) {
        this.keyFactory = keyFactory;
        this.prefs = sharedPreferences;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        if (this.cachedKey == null) {
            this.cachedKey = (String) this.keyFactory.invoke(property);
        }
        return Boolean.valueOf(this.prefs.getBoolean(this.cachedKey, this.defaultValue));
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        // The value is cast and unboxed before the null checks, so a null or non-Boolean value
        // throws here.
        boolean booleanValue = ((Boolean) value).booleanValue();
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        if (this.cachedKey == null) {
            this.cachedKey = (String) this.keyFactory.invoke(property);
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean(this.cachedKey, booleanValue);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getValue already sees the new value.
        editor.apply();
    }
}
