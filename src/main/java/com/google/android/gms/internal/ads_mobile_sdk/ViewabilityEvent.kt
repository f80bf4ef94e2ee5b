/*
 * Holds one viewability report: the kind of update that triggered it, whether the ad is visible,
 * and a viewability value, with value-style equality, hashing and text form.
 */
package com.google.android.gms.internal.ads_mobile_sdk

/** Represents a viewability event. */
public class ViewabilityEvent(
  private val viewabilityUpdateEvent: ViewabilityUpdateEvent,
  public val isVisible: Boolean,
  private val viewability: Int,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ViewabilityEvent) return false

    // A reference comparison is enough here because each enum constant is a single instance.
    if (viewabilityUpdateEvent !== other.viewabilityUpdateEvent) return false
    if (isVisible != other.isVisible) return false
    if (viewability != other.viewability) return false

    return true
  }

  override fun hashCode(): Int {
    // Combines the three fields with the usual multiplier 31, so equal events get equal hash
    // codes.
    var result = viewabilityUpdateEvent.hashCode()
    result = 31 * result + isVisible.hashCode()
    result = 31 * result + viewability.hashCode()
    return result
  }

  override fun toString(): String {
    return "ViewabilityEvent(viewabilityUpdateEvent=$viewabilityUpdateEvent, isVisible=$isVisible, viewability=$viewability)"
  }
}
