/*
 * Callbacks implementation that adds nothing beyond a public no-argument constructor.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

final class EnumVerifierStub implements Callbacks {
  public EnumVerifierStub() {}
}
