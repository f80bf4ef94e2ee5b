/*
 * Lifecycle observer that overrides only the pause and resume callbacks, both marked final; the
 * other DefaultLifecycleObserver callbacks keep their empty default bodies.
 */
package com.zenrolio.foundation.android.advertising.integration.nativeads;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

class NativeAdController$1 implements DefaultLifecycleObserver {

    @Override
    public final void onPause(LifecycleOwner owner) {
        throw null;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        throw null;
    }
}
