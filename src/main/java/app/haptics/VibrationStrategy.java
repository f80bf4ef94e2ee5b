/*
 * Base for the vibration styles; holds the possibly null vibrator and an enabled flag that starts
 * false.
 */
package app.haptics;

import android.os.Vibrator;

public abstract class VibrationStrategy {
    public boolean enabled;
    public final Vibrator vibrator;

    public VibrationStrategy(Vibrator vibrator) {
        this.vibrator = vibrator;
    }

    public abstract void vibrate(Vibrator vibrator, Class hapticEffectClazz);
}
