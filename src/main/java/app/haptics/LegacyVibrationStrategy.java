/*
 * Fallback below API 26 that vibrates for 20 ms through the duration-only call, ignoring the
 * effect class.
 */
package app.haptics;

import android.os.Vibrator;

public final class LegacyVibrationStrategy extends VibrationStrategy {
    public LegacyVibrationStrategy(Vibrator vibrator) {
        super(vibrator);
    }

    @Override
    public final void vibrate(Vibrator vibrator, Class hapticEffectClazz) {
        vibrator.vibrate(20L);
    }
}
