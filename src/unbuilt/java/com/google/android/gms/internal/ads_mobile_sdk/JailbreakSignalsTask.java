/*
 * Writes a jailbreak signal value into the shared AdRequestBuilder. The value comes from a
 * no-argument reflective call whose first successful result is cached and reused by every later
 * instance.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class JailbreakSignalsTask extends SignalsTask {

  /**
   * Static and volatile, so every instance sees the value once it is published. It stays null
   * until a call succeeds.
   */
  private static volatile Long cachedValue;

  private static final Object lock = new Object();

  public JailbreakSignalsTask(
      AdRequestBuilder builder, SignalMethodResolver resolver, EventTracker parentTracker) {
    super(
        "/a+MfZKY3llJTMSn+5KmHLK87ZUWgf8kfPgXOVBtiV0O+JxLXEAWL3A7XZjIyA9g",
        "IK8+2MvRxbIj6yyyUDDAb9mqvz2qCF/hGACoYsGoRTE=",
        builder,
        resolver,
        parentTracker.startChild(EventId.EVENT_ID_JAILBREAK_SIGNALS_TASK));
  }

  @Override
  public final void collect(Method method, AdRequestBuilder builder)
      throws IllegalAccessException, InvocationTargetException {
    Long jailbreakSignalValue;
    // Double-checked locking on a static lock. The re-check inside the lock stops concurrent tasks
    // from both invoking the method. If the call throws or returns null, cachedValue stays null
    // and the next collect tries again.
    if (cachedValue == null) {
      synchronized (lock) {
        if (cachedValue == null) {
          jailbreakSignalValue = Preconditions.checkNotNull((Long) method.invoke(""));
          cachedValue = jailbreakSignalValue;
        }
      }
    }
    synchronized (builder) {
      if (cachedValue != null) {
        builder.setJailbreakSignal(cachedValue);
      }
    }
  }
}
