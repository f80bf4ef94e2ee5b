/*
 * Immutable user group holding one flag, segmented; when the flag is true,
 * ExperimentHelpers.userScopedKey adds a new-user or old-user suffix to keys.
 */
package experiments;

public final class SegmentedAll implements UserGroup {
    public final boolean segmented;

    public SegmentedAll(boolean segmented) {
        this.segmented = segmented;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SegmentedAll)) {
            return false;
        }
        // Equality and hashing depend on the flag alone, so two instances with equal flags are
        // interchangeable.
        return this.segmented == ((SegmentedAll) other).segmented;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.segmented);
    }

    @Override
    public final String toString() {
        return "All(segmented=" + this.segmented + ')';
    }
}
