/*
 * Bounds and display label of one range; DurationRanges.labelFor matches values against them.
 */
package app.usage;

public interface DurationRange {
    long getUpperBound();
    long getLowerBound();
    String getLabel();
}
