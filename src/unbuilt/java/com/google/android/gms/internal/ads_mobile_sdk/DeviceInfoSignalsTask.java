/*
 * Sets the device model, time and build fields of the shared AdRequestBuilder from a reflectively
 * supplied method called with no arguments.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class DeviceInfoSignalsTask extends SignalsTask {
  public DeviceInfoSignalsTask(
      AdRequestBuilder builder, SignalMethodResolver resolver, EventTracker parentTracker) {
    super(
        "97lwMsxNXLuex2oGwzX4Z2h8CCEo/1NFQVzv0r/uZDuAjj6DDUMey2ZXckqt5ZgD",
        "bBis0tLxxsz5R8EhBC1oi6T5MON2leTbIe0iu/TgjsQ=",
        builder,
        resolver,
        parentTracker.startChild(EventId.EVENT_ID_DEVICE_INFO_SIGNALS_TASK));
  }

  @Override
  public final void collect(Method method, AdRequestBuilder builder)
      throws IllegalAccessException, InvocationTargetException {
    // Placeholder values are written first. If the call below throws or returns null, the builder
    // is left holding model "E", time 0 and build "D".
    synchronized (builder) {
      builder.setDeviceModel("E");
      builder.setDeviceTime(0L);
      builder.setDeviceBuild("D");
    }
    Object[] result = Preconditions.checkNotNull((Object[]) method.invoke(""));
    synchronized (builder) {
      // If a later cast fails, the earlier fields are already overwritten. For example, a non-Long
      // result[1] leaves the new model alongside time 0 and build "D".
      builder.setDeviceModel((String) result[0]);
      builder.setDeviceTime((Long) result[1]);
      builder.setDeviceBuild((String) result[2]);
    }
  }
}
