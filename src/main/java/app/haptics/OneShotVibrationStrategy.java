/*
 * Used from API 26 when the predefined click can't be chosen; plays a 30 ms one-shot at amplitude
 * 90 and ignores the effect class.
 */
package app.haptics;

import android.os.Vibrator;

public final class OneShotVibrationStrategy extends VibrationStrategy {
    public OneShotVibrationStrategy(Vibrator vibrator) {
        super(vibrator);
    }

    @Override
    public final void vibrate(Vibrator vibrator, Class hapticEffectClazz) {
        vibrator.vibrate(PlatformApis.createShortVibrationEffect());
    }
}
