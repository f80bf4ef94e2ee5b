/*
 * Packages one add or remove of an observer on an ApplicationLifecycle's registry as a Runnable,
 * so the change can run inline on the main thread or be posted to a main-thread Handler, as
 * ApplicationDelegateBase.onCreate does with action 0.
 */
package com.zenrolio.foundation.android;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;

public final class LifecycleDispatchRunnable implements Runnable {
    public final int action;
    public final ApplicationLifecycle lifecycle;
    public final LifecycleObserver observer;

    public LifecycleDispatchRunnable(ApplicationLifecycle lifecycle, DefaultLifecycleObserver observer, int action) {
        this.action = action;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    // Action 0 adds the observer, any other action removes it
    @Override
    public final void run() {
        switch (action) {
            case 0:
                lifecycle.registry.addObserver(observer);
                return;
            default:
                lifecycle.registry.removeObserver(observer);
                return;
        }
    }
}
