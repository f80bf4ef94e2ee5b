/*
 * Fills screen width, height, density and orientation, plus two tri-state flags, in the shared
 * AdRequestBuilder from a reflectively supplied method that takes a Context. The method's result
 * array must hold four Integers followed by two Booleans, and all of them are written under one
 * lock on the builder.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class DynamicDeviceSignalsTask extends SignalsTask {
  private final Context context;

  public DynamicDeviceSignalsTask(
      AdRequestBuilder builder,
      SignalMethodResolver resolver,
      Context context,
      EventTracker parentTracker) {
    super(
        "Yl6dZNYffOxOvQWr8g5RoFTaVBBbiHSDudarFj/7MffHlrCooqMKFS1VPHLqXdKj",
        "SXMCdLtjq2j8PwyEQlC+d+gtnhnU0Z2y5EbO2csxQIc=",
        builder,
        resolver,
        parentTracker.startChild(EventId.EVENT_ID_DYNAMIC_DEVICE_SIGNALS_TASK));
    this.context = context;
  }

  @Override
  public final void collect(Method method, AdRequestBuilder builder)
      throws IllegalAccessException, InvocationTargetException {
    // A null return throws NullPointerException here, before any builder field changes.
    Object[] result = Preconditions.checkNotNull((Object[]) method.invoke("", context));
    synchronized (builder) {
      builder.setScreenWidth((Integer) result[0]);
      builder.setScreenHeight((Integer) result[1]);
      builder.setScreenDensity((Integer) result[2]);
      builder.setScreenOrientation((Integer) result[3]);
      // A null flag is recorded as ENUM_FAILURE rather than false. True, false and null therefore
      // map to ENUM_TRUE, ENUM_FALSE and ENUM_FAILURE respectively.
      Boolean adservicesEnabled = (Boolean) result[4];
      if (adservicesEnabled == null) {
        builder.setAdservicesEnabled(BooleanEnum.ENUM_FAILURE);
      } else {
        builder.setAdservicesEnabled(adservicesEnabled ? BooleanEnum.ENUM_TRUE : BooleanEnum.ENUM_FALSE);
      }
      // The same three-way mapping applies here, so a null in this slot yields ENUM_FAILURE for
      // background restriction.
      Boolean backgroundRestricted = (Boolean) result[5];
      if (backgroundRestricted == null) {
        builder.setBackgroundRestricted(BooleanEnum.ENUM_FAILURE);
      } else {
        builder.setBackgroundRestricted(backgroundRestricted ? BooleanEnum.ENUM_TRUE : BooleanEnum.ENUM_FALSE);
      }
    }
  }
}
