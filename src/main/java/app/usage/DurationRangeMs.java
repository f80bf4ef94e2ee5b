/*
 * Millisecond buckets from below 500 ms to above 50 s, which DurationRanges.labelFor uses to turn
 * a duration into a label. Each upper bound equals the next constant's lower bound. Because the
 * lower bound is inclusive and the upper bound exclusive, every long below Long.MAX_VALUE falls in
 * exactly one bucket. For example, 1000 gives "1-2s" rather than "500-1000ms", and 1500 also gives
 * "1-2s".
 */
package app.usage;

public enum DurationRangeMs implements DurationRange {
    RANGE_BELOW_500_MS(Long.MIN_VALUE, "<500ms", 500L),
    RANGE_500_TO_1000MS(500L, "500-1000ms", 1000L),
    RANGE_1_TO_2S(1000L, "1-2s", 2000L),
    RANGE_2_TO_3S(2000L, "2-3s", 3000L),
    RANGE_3_TO_4S(3000L, "3-4s", 4000L),
    RANGE_4_TO_5S(4000L, "4-5s", 5000L),
    RANGE_5_TO_6S(5000L, "5-6s", 6000L),
    RANGE_6_TO_8S(6000L, "6-8s", 8000L),
    RANGE_8_TO_10S(8000L, "8-10s", 10000L),
    RANGE_10_TO_20S(10000L, "10-20s", 20000L),
    RANGE_20_TO_30S(20000L, "20-30s", 30000L),
    RANGE_30_TO_50S(30000L, "30-50s", 50000L),
    RANGE_ABOVE_50S(50000L, ">50s", Long.MAX_VALUE),
    ;
    
    public final long lowerBoundMs;
    public final long upperBoundMs;
    public final String label;

    /**
     * The label sits between the two bounds, so each constant reads as lower, label, upper.
     */
    private DurationRangeMs(long lowerBoundMs, String label, long upperBoundMs) {
        this.lowerBoundMs = lowerBoundMs;
        this.upperBoundMs = upperBoundMs;
        this.label = label;
    }

    @Override
    public final long getUpperBound() {
        return this.upperBoundMs;
    }

    @Override
    public final long getLowerBound() {
        return this.lowerBoundMs;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }
}
