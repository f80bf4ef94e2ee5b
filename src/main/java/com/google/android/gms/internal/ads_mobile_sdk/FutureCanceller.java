/*
 * Runnable that cancels whichever Future the shared reference holds at the moment it runs, without
 * interrupting a task already running.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

final class FutureCanceller implements Runnable {
  private final AtomicReference futureRef;

  public FutureCanceller(AtomicReference futureRef) {
    this.futureRef = futureRef;
  }

  @Override
  public final void run() {
    ((Future)futureRef.get()).cancel(false);
  }
}
