/*
 * Fills the activity time, duration and token fields of a shared AdRequestBuilder using a
 * reflectively supplied method that takes a View and an Activity. The key and checksum passed to
 * SignalsTask match the SignalMethods entry whose parameter types are View then Activity, which is
 * the order of the arguments given to invoke.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

final class ActivitySignalsTask extends SignalsTask {
  private final View view;

  private final Activity activity;

  public ActivitySignalsTask(
      AdRequestBuilder builder,
      SignalMethodResolver resolver,
      View view,
      Activity activity,
      EventTracker parentTracker) {
    super(
        "P2Lo37uJT7EnPGm91RleZHdviHLKRr5wHkELh94c9+WUiM/JMsOpHgk/CoO4eQuX",
        "Z/EEDsz5zyKmM2DPcOM2ATebxRKrdgEPypwWXJ0Lwhk=",
        builder,
        resolver,
        parentTracker.startChild(EventId.EVENT_ID_ACTIVITY_SIGNALS_TASK));
    this.view = view;
    this.activity = activity;
  }

  @Override
  public final void collect(Method method, AdRequestBuilder builder)
      throws IllegalAccessException, InvocationTargetException {
    // The result must be a non-null array of at least three elements, in the order Long, Long,
    // String. Otherwise the indexing or a cast throws before the first field is set.
    Object[] result = (Object[]) method.invoke("", view, activity);
    synchronized (builder) {
      builder.setActivityTime((Long) result[0]);
      builder.setActivityDuration((Long) result[1]);
      builder.setActivityToken((String) result[2]);
    }
  }
}
