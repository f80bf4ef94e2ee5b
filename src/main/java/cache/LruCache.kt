package cache

class LruCache(initialCapacity: Int = 16, loadFactor: Float = 0.75f) {
    // Access-ordered, so iteration goes from least to most recently used entry
    val map: LinkedHashMap<Any, Any> = LinkedHashMap(initialCapacity, loadFactor, true)

    /**
     * Re-inserting in iteration order keeps the original's least-to-most-recent order in the copy.
     */
    constructor(original: LruCache) : this() {
        for (entry in original.map.entries) {
            put(entry.key, entry.value)
        }
    }

    fun put(key: Any, value: Any) = map.put(key, value)
}
