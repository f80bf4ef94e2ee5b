/*
 * Holds a Random source with start and end values, plus nullable start and end overrides that stay
 * null until assigned.
 */
package jitter;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RangeParams {

    public final Random random;
    public float startValue;
    public float endValue;
    public Float startOverride;
    public Float endOverride;

    public RangeParams(Random random) {
        Intrinsics.checkNotNullParameter(random, "random");
        this.random = random;
    }
}
