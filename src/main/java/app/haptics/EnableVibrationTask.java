package app.haptics;

import app.drawable.util.ResourceHelpers;

import runtime.Result;

/**
 * Must run on the engine's executor so it is ordered before any later VibrateTask.
 */
public final class EnableVibrationTask implements Runnable {
    public final HapticsEngine controller;

    public EnableVibrationTask(HapticsEngine this_, HapticsEngine hapticsEngine) {
        this.controller = hapticsEngine;
    }

    @Override
    public final void run() {
        try {
            int companion = Result.COMPANION;
            // Any failure goes to wrapFailure rather than escaping run() into the executor.
            this.controller.strategy.enabled = true;
        } catch (Throwable th) {
            int companion = Result.COMPANION;
            ResourceHelpers.wrapFailure(th);
        }
    }
}
