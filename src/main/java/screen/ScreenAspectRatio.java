/*
 * Wraps one aspect-ratio float with value equality and lists the known ratios in ALL_RATIOS.
 */
package screen;

import java.util.Arrays;

import java.util.List;

public final class ScreenAspectRatio {

    public static final float RATIO_16_9 = 1.7777778f;
    public static final float RATIO_2_1 = 2.0f;
    public static final float RATIO_19_9 = 2.1111112f;

    /**
     * Seven entries in ascending order; Arrays.asList gives a fixed-size list, so add and remove
     * throw, though set still writes through.
     */
    public static final List<ScreenAspectRatio> ALL_RATIOS = Arrays.asList(new ScreenAspectRatio(1.3333334f), new ScreenAspectRatio(1.6f), new ScreenAspectRatio(1.7777778f), new ScreenAspectRatio(2.0f), new ScreenAspectRatio(2.1111112f), new ScreenAspectRatio(2.1666667f), new ScreenAspectRatio(2.3333333f));
    public final float value;

    public ScreenAspectRatio(float f) {
        this.value = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ScreenAspectRatio)) {
            return false;
        }
        ScreenAspectRatio screenAspectRatio = (ScreenAspectRatio) obj;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, matching Float.hashCode
        // below.
        return Float.compare(this.value, screenAspectRatio.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "ScreenAspectRatio(value=" + this.value + ")";
    }
}
