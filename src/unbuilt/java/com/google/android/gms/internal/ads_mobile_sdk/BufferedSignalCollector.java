/*
 * Holds a list of signals set from outside and hands it out once, under the "vst" key, when view
 * signals are collected.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class BufferedSignalCollector implements SignalContributor {
  private final List signals = new ArrayList();

  @Override
  public final void addSignals(Map clientSignals) {}

  @Override
  public final void addViewSignals(Map clientSignals, Context context, View view) {
    // A copy is stored before clearing, so the map keeps the values; a later call without
    // setSignals puts an empty list.
    clientSignals.put("vst", new ArrayList(signals));
    signals.clear();
  }

  @Override
  public final void addTouchSignals(Map clientSignals) {}

  public final void setSignals(List signals) {
    this.signals.clear();
    this.signals.addAll(signals);
  }
}
