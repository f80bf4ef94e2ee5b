package androidx.lifecycle

import android.os.Bundle
import android.os.Parcelable

object SavedStateHandleRestorer {
    /**
     * Restores a [SavedStateHandle] from the "keys" and "values" lists of [savedState], or, when
     * there is no saved state, builds one from the entries of [inState].
     *
     * @param savedState The previously saved state, or null
     * @param inState The default values used when there is no saved state
     * @return A `SavedStateHandle` containing the restored values
     */
    @JvmStatic
    fun restoreState(savedState: Bundle?, inState: Bundle?): SavedStateHandle {
        // With no saved state, defaults are copied as they are, and iteration order is not kept.
        if (savedState == null) {
            return if (inState == null) {
                SavedStateHandle()
            } else {
                val map: MutableMap<String, Any?> = HashMap()
                for (key in inState.keySet()) {
                    map[key] = inState[key]
                }
                SavedStateHandle(map)
            }
        }
        // The two lists are parallel: the key at index i pairs with the value at index i.
        val keys = savedState.getParcelableArrayList<Parcelable>("keys")
        val values = savedState.getParcelableArrayList<Parcelable>("values")
        // Missing lists or unequal sizes fail fast rather than pairing keys with the wrong values.
        if (keys == null || values == null || keys.size != values.size) {
            throw IllegalStateException("Invalid bundle passed as restored state")
        }
        // Keeps saved order; a repeated key keeps its last value.
        val map: MutableMap<String, Any?> = LinkedHashMap()
        for (i in keys.indices) {
            map[keys[i] as String] = values[i]
        }
        return SavedStateHandle(map)
    }
}
