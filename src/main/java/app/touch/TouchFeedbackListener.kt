package app.touch

import android.media.AudioManager
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import app.camera.CameraTuningHost
import app.diagnostics.Diagnostics
import app.feedback.SoundHelper
import app.feedback.TouchFeedbackConfigProvider
import app.feedback.VibrationHelper
import app.settings.AppSettings
import app.sound.FeedbackSound
import app.vibration.VibrationEffects
import com.zenrolio.foundation.android.ApplicationDelegateBase
import zenvetec.mirror.view.CameraTuningSeekBarView

/**
 * Kind 0 expects target to be a FeedbackSound. Any other kind expects a CameraTuningHost and a
 * CameraTuningSeekBarView view. A mismatch throws ClassCastException.
 */
class TouchFeedbackListener(private val target: Any?, private val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val soundToPlay = target as FeedbackSound
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // the application has to provide the touch feedback settings
                    ApplicationDelegateBase.getInstance2() as TouchFeedbackConfigProvider
                    // Vibration runs only when "vibrationOn" is true, and it defaults to false.
                    if (AppSettings.getInstance().storage.getBoolean("vibrationOn", false)) {
                        try {
                            if (VibrationHelper.supportsVibrationEffect) {
                                // A 40 ms one-shot at amplitude 150 is used where effects are
                                // supported, and a plain 40 ms pulse otherwise.
                                VibrationHelper.lazyVibrator.value?.vibrate(VibrationEffects.createOneShot(150, 40L))
                            } else {
                                VibrationHelper.lazyVibrator.value?.vibrate(40L)
                            }
                        } catch (e: Throwable) {
                            // Vibration errors are logged and do not stop the sound step.
                            Diagnostics.lazyLogger.value.logException(e)
                        }
                    }
                    ApplicationDelegateBase.getInstance2() as TouchFeedbackConfigProvider
                    // the sound is played here only while the system sound effects are off
                    if (AppSettings.getInstance().storage.getBoolean("soundOn", false)
                        && Settings.System.getInt(ApplicationDelegateBase.getInstance2().contentResolver, "sound_effects_enabled", 1) == 0
                    ) {
                        // Ordinal 0 plays a key click and ordinal 1 plays a standard keypress.
                        // Other ordinals play nothing. A volume of -1 uses the default volume.
                        when (soundToPlay.ordinal) {
                            0 -> SoundHelper.lazyAudioManager.value.playSoundEffect(AudioManager.FX_KEY_CLICK, -1.0f)
                            1 -> SoundHelper.lazyAudioManager.value.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, -1.0f)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view still handles it.
                false
            }
            else -> {
                val host = target as CameraTuningHost
                // While the seek bar is locked, the touching flag is left unchanged.
                if (!(view as CameraTuningSeekBarView).isLocked) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        // Only DOWN and UP change the flag, and nothing is recorded when
                        // tuningState is null.
                        host.tuningState?.isTouching = true
                    }
                    if (event.action == MotionEvent.ACTION_UP) {
                        host.tuningState?.isTouching = false
                    }
                }
                false
            }
        }
    }
}
