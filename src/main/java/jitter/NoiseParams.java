/*
 * Holds state for a random noise value: a Random source, the current phase and amplitude, nullable
 * overrides that stay null until set, and a fixed range.
 */
package jitter;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class NoiseParams {

    public final Random random;
    public float phase;
    public double amplitude;
    public Float phaseOverride;
    public Double amplitudeOverride;

    public final float minValue;
    public final float maxValue;
    public final float step;

    public NoiseParams(Random random) {
        Intrinsics.checkNotNullParameter(random, "random");
        this.random = random;
        // The range runs from -1 to 1 in steps of 0.2, which makes ten steps across it.
        minValue = -1.0F;
        maxValue = 1.0F;
        step = 0.2F;
    }
}
