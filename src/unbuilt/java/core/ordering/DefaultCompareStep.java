/*
 * CompareStep subclass that fixes onTie as a final no-op, leaving prepareForCompare for
 * subclasses.
 */
package core.ordering;

public abstract class DefaultCompareStep extends CompareStep {
    @Override
    public final void onTie() {
    }
}
