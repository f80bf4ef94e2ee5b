/*
 * Lifecycle observer for a LifecycleOwner's pause and resume. Each callback raises a
 * NullPointerException through throw null.
 */
package com.zenrolio.foundation.android.advertising.diagnostics;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

class TrafficMonitor$1 implements DefaultLifecycleObserver {
    @Override
    public final void onPause(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        throw null;
    }
}
