/*
 * Longer buckets, from below 30000 to above 240000 in steps of 30000, matched by
 * DurationRanges.labelFor in the same way as DurationRangeMs. The lower bound is inclusive and the
 * upper exclusive, so 45000 maps to "30-60s" and 60000 maps to "60-90s". Long.MAX_VALUE matches no
 * bucket and yields an empty label.
 */
package app.usage;

public enum LongDurationRange implements DurationRange {
    RANGE_BELOW_30S(Long.MIN_VALUE, "<30s", 30000L),
    RANGE_30_TO_60S(30000L, "30-60s", 60000L),
    RANGE_60_TO_90S(60000L, "60-90s", 90000L),
    RANGE_90_TO_120S(90000L, "90-120s", 120000L),
    RANGE_120_TO_150S(120000L, "120-150s", 150000L),
    RANGE_150_TO_180S(150000L, "150-180s", 180000L),
    RANGE_180_TO_210S(180000L, "180-210s", 210000L),
    RANGE_210_TO_240S(210000L, "210-240s", 240000L),
    RANGE_ABOVE_240S(240000L, ">240s", Long.MAX_VALUE),
    ;
    
    public final long lowerBoundSec;
    public final long upperBoundSec;
    public final String label;

    /**
     * The label sits between the two bounds, so each constant reads as lower, label, upper.
     */
    private LongDurationRange(long lowerBoundSec, String label, long upperBoundSec) {
        this.lowerBoundSec = lowerBoundSec;
        this.upperBoundSec = upperBoundSec;
        this.label = label;
    }

    @Override
    public final long getUpperBound() {
        return this.upperBoundSec;
    }

    @Override
    public final long getLowerBound() {
        return this.lowerBoundSec;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
