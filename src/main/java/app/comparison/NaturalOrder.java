/*
 * Singleton comparator for ascending natural order that throws through Kotlin's parameter checks
 * when either argument is null.
 */
package app.comparison;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder NATURAL_ORDER = new NaturalOrder();

    @Override
    public final int compare(Object obj, Object obj2) {
        Comparable a = (Comparable) obj;
        Comparable b = (Comparable) obj2;
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public final Comparator reversed() {
        // Returns the shared descending singleton, whose reversed returns NATURAL_ORDER again, so
        // repeated reversal never allocates.
        return ReverseNaturalOrder.REVERSE_ORDER;
    }
}
