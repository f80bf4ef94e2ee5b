/*
 * Comparable base whose compareTo calls prepareForCompare on the receiver and then on the other
 * operand. It returns g_2.a(2, 2) and calls onTie on the receiver only when that result is zero.
 */
package core.ordering;

import b0.g_2;

public abstract class CompareStep implements Comparable {
    public abstract void onTie();

    public abstract void prepareForCompare();

    @Override
    public final int compareTo(Object other2) {
        CompareStep other = (CompareStep) other2;
        prepareForCompare();
        other.prepareForCompare();
        int diff = g_2.a(2, 2);
        if (diff == 0) {
            onTie();
        }
        return diff;
    }

}
