package app.touch

import android.media.AudioManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import app.callbacks.CameraBaseActivity
import app.feedback.TouchFeedbackConfigProvider
import app.sound.FeedbackSound
import com.zenrolio.foundation.android.ApplicationDelegateBase
import locator.ServiceLocator
import zenvetec.mirror.view.CameraTuningSeekBarView

/**
 * Kind 0 expects target to be a FeedbackSound. Any other kind expects a CameraBaseActivity and a
 * CameraTuningSeekBarView view, whose touches start and finish the activity's tuning. A mismatch
 * throws ClassCastException.
 */
class TouchFeedbackListener(private val target: Any?, private val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return when (kind) {
            0 -> {
                val soundToPlay = target as FeedbackSound
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // the application has to provide the touch feedback settings
                    ApplicationDelegateBase.getInstance() as TouchFeedbackConfigProvider
                    // Vibration runs only when "vibrationOn" is true, and it defaults to false.
                    if (ApplicationDelegateBase.getSettings().getBoolean("vibrationOn", false)) {
                        try {
                            val vibrator = ApplicationDelegateBase.getInstance().getSystemService(Vibrator::class.java)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // A 40 ms one-shot at amplitude 150 is used where effects are
                                // supported, and a plain 40 ms pulse otherwise.
                                vibrator?.vibrate(VibrationEffect.createOneShot(40L, 150))
                            } else {
                                vibrator?.vibrate(40L)
                            }
                        } catch (e: Throwable) {
                            // Vibration errors are logged and do not stop the sound step.
                            ServiceLocator.get().logger.logException(e)
                        }
                    }
                    ApplicationDelegateBase.getInstance() as TouchFeedbackConfigProvider
                    // the sound is played here only while the system sound effects are off
                    if (ApplicationDelegateBase.getSettings().getBoolean("soundOn", false)
                        && Settings.System.getInt(ApplicationDelegateBase.getInstance().contentResolver, "sound_effects_enabled", 1) == 0
                    ) {
                        // Ordinal 0 plays a key click and ordinal 1 plays a standard keypress.
                        // Other ordinals play nothing. A volume of -1 uses the default volume.
                        val audioManager = ApplicationDelegateBase.getInstance().getSystemService(AudioManager::class.java)
                        when (soundToPlay.ordinal) {
                            0 -> audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, -1.0f)
                            1 -> audioManager.playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD, -1.0f)
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so the view still handles it.
                false
            }
            else -> {
                val host = target as CameraBaseActivity
                // While the seek bar is locked, its touches don't count as tuning.
                if (!(view as CameraTuningSeekBarView).interactionDisabled) {
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        host.onTuningStarted()
                    }
                    if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                        host.onTuningFinished()
                    }
                }
                false
            }
        }
    }
}
