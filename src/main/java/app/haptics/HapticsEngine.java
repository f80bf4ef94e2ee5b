package app.haptics;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Picks a vibration strategy once and owns the executor that runs all haptic tasks in order.
 */
public final class HapticsEngine {
    public final Executor executor;
    public final VibrationStrategy strategy;

    public HapticsEngine() {
        Vibrator vibrator = (Vibrator) ApplicationDelegateBase.getInstance().getSystemService("vibrator");
        int i = Build.VERSION.SDK_INT;
        // The click effect must be fully supported on API 30+, otherwise the code falls back by API
        // level.
        this.strategy = i >= Build.VERSION_CODES.R && vibrator != null && vibrator.areAllEffectsSupported(VibrationEffect.EFFECT_CLICK) == Vibrator.VIBRATION_EFFECT_SUPPORT_YES ? new EffectVibrationStrategy(vibrator) : i >= Build.VERSION_CODES.O ? new OneShotVibrationStrategy(vibrator) : new LegacyVibrationStrategy(vibrator);
        // Parallelism 1 serialises tasks, so enabling always precedes later vibrations.
        // Reuses the dispatcher's own executor when it exposes one. Otherwise it wraps the
        // dispatcher.
        this.executor = ExecutorsKt.asExecutor(Dispatchers.getDefault().limitedParallelism(1));
    }
}
