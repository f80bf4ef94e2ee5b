/*
 * Queued just before EnableVibrationTask; run only dereferences the engine's strategy and swallows
 * any resulting error.
 */
package app.haptics;



public final class VibratorInitTask implements Runnable {
    public final HapticsEngine controller;

    public VibratorInitTask(HapticsEngine this_, HapticsEngine hapticsEngine) {
        this.controller = hapticsEngine;
    }

    @Override
    public final void run() {
        try {
            this.controller.strategy.getClass();
        } catch (Throwable th) {
        }
    }
}
