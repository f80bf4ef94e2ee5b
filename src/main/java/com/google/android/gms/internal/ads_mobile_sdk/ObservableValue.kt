package com.google.android.gms.internal.ads_mobile_sdk

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A Kotlin property delegate that provides thread-safe get and set operations for a given value of
 * any type.
 *
 * This delegate allows easy implementation of observable properties with thread-safe read and write
 * operations.
 *
 * @param T The type of the value being delegated.
 * @param defaultValue The default value of the property.
 * @param onSet Invoked with every newly set value, if given.
 */
class ObservableValue<T>(defaultValue: T, private val onSet: ((T) -> Unit)?) :
  ReadWriteProperty<Any, T> {
  /**
   * Guarded by this delegate's own monitor; each delegated property has a separate lock.
   */
  private var value = defaultValue

  override fun getValue(thisRef: Any, property: KProperty<*>): T =
    synchronized(this) { value }

  override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
      synchronized(this) {
        this.value = value
        // Runs while the lock is held, so a slow callback delays every get and set of this
        // property.
        onSet?.invoke(value)
      }
  }
}
