package app.ui2

import android.os.CountDownTimer

/**
 * Plays frame indexes back and forth between min and max at fps frames a second: each tick of
 * the timer moves value one step and hands it to onValueChanged.
 */
class BounceState(min: Int, max: Int, fps: Float, @JvmField val onValueChanged: (Int) -> Any?, @JvmField val onFinished: () -> Unit) {
    @JvmField var value = min
    @JvmField var step = 1
    @JvmField val maxValue = max
    @JvmField var bounceCount = 0
    @JvmField var running = false
    @JvmField var startTime = 0L
    var isPlaying = false
    val timer: CountDownTimer by lazy { BounceTimer(this, (1000 / fps).toLong()) }

    fun pause() {
        timer.cancel()
        isPlaying = false
    }
}
