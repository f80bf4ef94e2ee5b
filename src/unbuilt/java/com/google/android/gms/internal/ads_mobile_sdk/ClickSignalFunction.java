/*
 * Wraps one click-signal request as an AsyncFunction so that AdSignalService can chain it after
 * the components' completion future. The Void input is ignored, and the stored arguments go
 * unchanged to the service's SignalGenerator.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Function to generate a Click Signal. */
final class ClickSignalFunction implements AsyncFunction<Void, String> {
  final Context context;
  final String adId;
  final View view;
  final Activity activity;
  final Trace signalParams;
  final AdSignalService owner;

  public ClickSignalFunction(
      AdSignalService owner,
      Context context,
      String adId,
      View view,
      Activity activity,
      Trace signalParams) {
    this.context = context;
    this.adId = adId;
    this.view = view;
    this.activity = activity;
    this.signalParams = signalParams;
    this.owner = owner;
  }

  /**
   * Runs on the executor given to transformAsync, and only once the completion future succeeds; a
   * failed future skips this call.
   */
  @Override
  public ListenableFuture<String> apply(Void input) {
    return this.owner
        .getSignalGenerator()
        .generateClickSignal(this.context, this.adId, this.view, this.activity, this.signalParams);
  }
}
