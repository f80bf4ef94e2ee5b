/*
 * Callbacks implementation that adds nothing beyond a public no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class DefaultEventIdMarker implements Callbacks {
  public DefaultEventIdMarker() {}
}
