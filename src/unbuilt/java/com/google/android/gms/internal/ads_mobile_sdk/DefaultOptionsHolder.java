/*
 * Implements DefaultOptions with no state and only a no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class DefaultOptionsHolder implements DefaultOptions {

  public DefaultOptionsHolder() {}
}
