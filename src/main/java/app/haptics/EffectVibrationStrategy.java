/*
 * Plays the platform's predefined click whatever effect class is passed. HapticsEngine picks this
 * strategy on API 30+ when the click is fully supported.
 */
package app.haptics;

import android.os.VibrationEffect;
import android.os.Vibrator;


public final class EffectVibrationStrategy extends VibrationStrategy {

    public EffectVibrationStrategy(Vibrator vibrator) {
        super(vibrator);
    }

    @Override
    public final void vibrate(Vibrator vibrator, Class hapticEffectClazz) {
        vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK));
    }
}
