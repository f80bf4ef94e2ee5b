/*
 * Turns haptic and sound feedback on and plays clicks. performFeedback queues the strategy check
 * and then the enable task on the engine's executor, and lazily fetches the audio service.
 * playClick queues a VibrateTask on that same executor, so it vibrates only after the earlier
 * enable task has run. The click sound, by contrast, plays at once on the calling thread.
 */
package app.haptics;

import android.content.res.Resources;
import android.media.AudioManager;

import com.zenrolio.foundation.android.ApplicationDelegateBase;


import java.util.concurrent.Executor;

import app.logging2.Logs;

public final class HapticFeedbackManager {
    public final HapticsEngine controller = new HapticsEngine();
    public final AudioState state = new AudioState();

    public final void performFeedback(boolean performHaptic, boolean playSound) {
        if (performHaptic) {
            HapticsEngine hapticsEngine = this.controller;
            hapticsEngine.getClass();
            VibratorInitTask initTask = new VibratorInitTask(hapticsEngine, hapticsEngine);
            Executor executor = hapticsEngine.executor;
            executor.execute(initTask);
            executor.execute(new EnableVibrationTask(hapticsEngine, hapticsEngine));
        }
        if (playSound) {
            AudioState audioState = this.state;
            // The lookup is retried on each call until it succeeds; only
            // Resources.NotFoundException is caught and logged.
            if (audioState.audioManager == null) {
                try {
                    audioState.audioManager = (AudioManager) ApplicationDelegateBase.getInstance().getSystemService("audio");
                } catch (Resources.NotFoundException e) {
                    Logs.logError("Failed to initialize audioManager", e);
                }
            }
            // Set even when the lookup failed; in that case playClick skips the sound because the
            // manager is still null.
            audioState.enabled = true;
        }
    }

    public final void playClick() {
        HapticsEngine hapticsEngine = this.controller;
        hapticsEngine.getClass();
        VibrateTask task = new VibrateTask(hapticsEngine, hapticsEngine, ClickHapticEffect.class);
        hapticsEngine.executor.execute(task);
        AudioState audioState = this.state;
        if (audioState.enabled) {
            AudioManager audioManager = audioState.audioManager;
            if (audioManager != null) {
                // A volume of -1 uses the system default.
                audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, -1.0f);
            }
        }
    }
}
