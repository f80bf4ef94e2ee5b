package jitter;

import java.util.Random;

import lambda.Checks;

public final class RangeParams {

    public final Random random;
    public float startValue;
    public float endValue;
    /**
     * Both overrides start as null, and the start and end values start at 0.
     */
    public Float startOverride;
    public Float endOverride;

    public RangeParams(Random random) {
        Checks.checkNotNullParameter(random, "random");
        this.random = random;
    }
}
