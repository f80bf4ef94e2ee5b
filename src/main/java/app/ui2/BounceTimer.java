/*
 * Bounces state.value between 0 and maxValue on each tick, reversing the step at either bound,
 * counting bounces and reporting each value to onValueChanged.
 */
package app.ui2;

import android.os.CountDownTimer;

public final class BounceTimer extends CountDownTimer {

    public final BounceState state;

    public BounceTimer(BounceState state, long interval) {
        // A Long.MAX_VALUE duration means onFinish effectively runs only after a cancel-free
        // eternity, so ticks continue until cancelled.
        super(Long.MAX_VALUE, interval);
        this.state = state;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        state.value += state.step;
        // With maxValue 3 and step 1 the values run 1, 2, 3, 2, 1, 0, 1. The top is clamped but
        // the bottom is not.
        if (state.value >= state.maxValue) {
            state.step = -1;
            state.bounceCount++;
            state.value = state.maxValue;
        } else if (state.value <= 0) {
            state.step = 1;
            state.bounceCount++;
        }
        state.onValueChanged.invoke(state.value);
    }

    @Override
    public void onFinish() {
        state.running = false;
        state.onFinished.invoke();
    }
}
