/*
 * Compares two Comparables, putting null first and treating identical references as equal.
 */
package app.comparison;

public class ComparableUtils {
    public static int compareNullable(Comparable obj, Comparable obj2) {
        return obj == obj2 ? 0 : obj == null ? -1 : obj2 == null ? 1 : obj.compareTo(obj2);
    }
}
