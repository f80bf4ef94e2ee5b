/*
 * Copies the entries of the initial extras into the inherited map, then reads and writes them by
 * key through the indexing operators.
 */
package app.viewmodel

/**
 * A mutable implementation of [CreationExtras].
 */
class MutableCreationExtras(
  initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {
  init {
    map.putAll(initialExtras.map)
  }

  operator fun <T> get(key: Key<T>): T? {
    @Suppress("UNCHECKED_CAST")
    return map[key] as T?
  }

  /**
   * Replaces any earlier value stored under the same key.
   */
  operator fun <T> set(key: Key<T>, extra: T) {
    map[key] = extra
  }
}
