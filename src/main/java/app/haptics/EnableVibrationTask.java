package app.haptics;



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
            // Any failure is absorbed rather than escaping run() into the executor.
            this.controller.strategy.enabled = true;
        } catch (Throwable th) {
        }
    }
}
