/*
 * Wraps the Map from the wired MapBuilders in a ModifiersMap, with no f_2.p call before
 * construction.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.Map;

/** Factory for {@link ModifiersMap}. */
public final class MapHandlerFactory implements Provider2 {

  private final DependencyProvider mapBuilders;

  public MapHandlerFactory(DependencyProvider mapBuilders) {
    this.mapBuilders = mapBuilders;
  }

  @Override
  public Object get() {
    // The field must be a MapBuilders, or this cast throws.
    Map modifiers = ((MapBuilders) mapBuilders).get();
    return new ModifiersMap(modifiers);
  }
}
