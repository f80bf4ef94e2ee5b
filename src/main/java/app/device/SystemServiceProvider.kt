/*
 * Supplies Android system services on demand: the audio provider returns the AudioManager and the
 * vibrator provider returns the Vibrator, both looked up from the application instance.
 */
package app.device

import android.content.Context
import android.media.AudioManager
import android.os.Vibrator
import androidx.core.content.ContextCompat
import com.zenrolio.foundation.android.ApplicationDelegateBase

internal class SystemServiceProvider private constructor(
    private val kind: Int
) : Function0<Any?> {
    /**
     * Each call repeats the lookup and nothing is cached; kind 0 selects audio, and any other kind
     * selects the vibrator.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ApplicationDelegateBase.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        else -> ContextCompat.getSystemService(ApplicationDelegateBase.getInstance(), Vibrator::class.java)
    }

    companion object {
        val AUDIO_SERVICE_PROVIDER = SystemServiceProvider(0)
        val VIBRATOR_SERVICE_PROVIDER = SystemServiceProvider(1)
    }
}
