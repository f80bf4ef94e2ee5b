/*
 * Turns app-op active and inactive callbacks into foreground time on a shared
 * ForegroundTimeTracker, locking the tracker so its start time, foreground flag and running total
 * change together.
 */
package com.google.android.gms.internal.ads_mobile_sdk;

import android.app.AppOpsManager.OnOpActiveChangedListener;

final class AppOpActiveListener implements OnOpActiveChangedListener {
  final Clock config;
  final ForegroundTimeTracker tracker;

  public AppOpActiveListener(ForegroundTimeTracker tracker, Clock config) {
    this.config = config;
    this.tracker = tracker;
  }

  @Override
  public final void onOpActiveChanged(String op, int uid, String pkg, boolean active) {
    synchronized (tracker) {
      if (active) {
        tracker.setStartMillis(System.currentTimeMillis());
        tracker.setForeground(true);
      } else {
        long endTime = System.currentTimeMillis();
        ForegroundTimeTracker tracker = this.tracker;
        // Only an interval with a recorded start and a non-decreasing clock is counted; for
        // example, start 1000 and end 1600 adds 600 ms.
        if (tracker.getStartMillis() > 0 && endTime >= tracker.getStartMillis()) {
          tracker.addForegroundTime(endTime - tracker.getStartMillis());
        }
        tracker.setForeground(false);
      }
    }
  }
}
