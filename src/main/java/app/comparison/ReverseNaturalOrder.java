/*
 * Singleton comparator for descending natural order, rejecting null arguments the same way
 * NaturalOrder does.
 */
package app.comparison;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder REVERSE_ORDER = new ReverseNaturalOrder();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Swapping the operands flips the sign, so a=1, b=2 gives 2.compareTo(1) > 0 and 2 sorts
        // first.
        return b.compareTo(a);
    }

    @Override
    public final Comparator reversed() {
        return NaturalOrder.NATURAL_ORDER;
    }
}
