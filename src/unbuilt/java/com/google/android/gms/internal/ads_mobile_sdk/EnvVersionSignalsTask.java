/*
 * Records an environment host and version in the shared AdRequestBuilder by calling a reflectively
 * supplied method with the host taken from SignalConfig3.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class EnvVersionSignalsTask extends SignalsTask {
  private final SignalConfig3 config;

  public EnvVersionSignalsTask(
      AdRequestBuilder builder,
      SignalMethodResolver resolver,
      SignalConfig3 config,
      EventTracker parentTracker) {
    super(
        "QQbponWb4W6pwoiIhrF5phCqFH4e8DVPBxqyMZsPN4AwOv28D771AWxu4Ip5PINp",
        "wKCaT/SyRcrVT6iy+WRVkZwIy8qKHdUm/7wX2j9fueX=",
        builder,
        resolver,
        parentTracker.startChild(EventId.EVENT_ID_ENV_VERSION_SIGNALS_TASK));
    this.config = config;
  }

  @Override
  public final void collect(Method method, AdRequestBuilder builder)
      throws IllegalAccessException, InvocationTargetException {
    // The host string matches the single String parameter of the corresponding SignalMethods
    // entry. The result must hold Strings at index 0 and 1, and a null result throws
    // NullPointerException before the builder is locked.
    Object[] result = Preconditions.checkNotNull((Object[]) method.invoke("", config.getHost()));
    synchronized (builder) {
      builder.setEnvHost((String) result[0]);
      builder.setEnvVersion((String) result[1]);
    }
  }
}
