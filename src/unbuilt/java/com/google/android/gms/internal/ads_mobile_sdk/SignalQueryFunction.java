/*
 * Wraps a query-signal request as an AsyncFunction for AdSignalService to chain after the
 * completion future. The Void input is ignored.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Function to generate a Query Signal. */
final class SignalQueryFunction implements AsyncFunction<Void, String> {
  final Context context;
  final Trace signalParams;
  final AdSignalService owner;

  public SignalQueryFunction(AdSignalService owner, Context context, Trace signalParams) {
    this.context = context;
    this.signalParams = signalParams;
    this.owner = owner;
  }

  /**
   * Called on the service's executor only after the completion future succeeds.
   */
  @Override
  public ListenableFuture<String> apply(Void input) {
    return this.owner.getSignalGenerator().generateQuerySignal(this.context, this.signalParams);
  }
}
