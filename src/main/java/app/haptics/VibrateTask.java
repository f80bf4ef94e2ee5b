/*
 * Runnable queued by playClick that plays one vibration through the engine's current strategy.
 */
package app.haptics;

import android.os.Vibrator;


import kotlin.jvm.internal.Intrinsics;


public final class VibrateTask implements Runnable {
    public final HapticsEngine controller;
    public final Class effectClass;

    public VibrateTask(HapticsEngine this_, HapticsEngine hapticsEngine, Class effectClass) {
        this.controller = hapticsEngine;
        this.effectClass = effectClass;
    }

    @Override
    public final void run() {
        // Everything sits inside the try, so a failure such as a null effect class rejected below
        // is swallowed rather than thrown into the executor.
        try {
            VibrationStrategy strategy = this.controller.strategy;
            Class hapticEffectClazz = this.effectClass;
            strategy.getClass();
            Intrinsics.checkNotNullParameter(hapticEffectClazz, "hapticEffectClazz");
            // Does nothing until EnableVibrationTask has set the flag, and skips when no vibrator
            // service was found.
            if (strategy.enabled) {
                Vibrator vibrator = strategy.vibrator;
                if (vibrator != null) {
                    // Stops any vibration still running so rapid clicks don't overlap.
                    vibrator.cancel();
                }
                if (vibrator != null) {
                    strategy.vibrate(vibrator, hapticEffectClazz);
                }
            }
        } catch (Throwable th) {
        }
    }
}
