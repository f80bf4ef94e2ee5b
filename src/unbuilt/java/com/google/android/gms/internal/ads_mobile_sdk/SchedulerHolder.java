package com.google.android.gms.internal.ads_mobile_sdk;

/** Holder for a shared {@link ScheduledExecutorFactory} instance. */
abstract class SchedulerHolder {
  private static final ScheduledExecutorFactory INSTANCE = new ScheduledExecutorFactory();

  public static ScheduledExecutorFactory getInstance() {
    return INSTANCE;
  }
}
