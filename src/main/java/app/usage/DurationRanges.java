/*
 * Returns the label of the first constant of a DurationRange enum whose range holds the value. It
 * returns an empty string when no constant matches.
 */
package app.usage;

public final class DurationRanges {
    public static String labelFor(long value, Class enumClass) {
        for (DurationRange range : (DurationRange[]) enumClass.getEnumConstants()) {
            long upperBound = range.getUpperBound();
            if (value >= range.getLowerBound() && value < upperBound) {
                return range.getLabel();
            }
        }
        return "";
    }
}
