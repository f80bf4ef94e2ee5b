/*
 * Implements Callbacks with no state and only a no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class CallbacksImpl implements Callbacks {
  public CallbacksImpl() {}
}
