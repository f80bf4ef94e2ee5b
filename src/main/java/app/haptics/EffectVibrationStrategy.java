package app.haptics;

import android.os.Vibrator;

import effects.VibrationEffects;

/**
 * Chosen only on API 30+ when the vibrator reports all effects supported.
 */
public final class EffectVibrationStrategy extends VibrationStrategy {

    public EffectVibrationStrategy(Vibrator vibrator) {
        super(vibrator);
    }

    @Override
    public final void vibrate(Vibrator vibrator, Class hapticEffectClazz) {
        vibrator.vibrate(VibrationEffects.createEffect());
    }
}
