/*
 * Contract for a range with a start, an inclusive end and a membership test.
 */
package math.ranges;

public interface ClosedRange {
    boolean contains(Comparable element);

    Comparable getEndInclusive();

    Comparable getStart();
}
