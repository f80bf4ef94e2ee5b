/*
 * Describes one experiment by its name, an on/off flag and its target users, and maps that to a
 * variant label. Only SegmentedAll targets are handled: a segmented target gives "New" when
 * enabled and "Old" otherwise, and an unsegmented one gives an empty string.
 */
package app.abtest;

import experiments.SegmentedAll;
import experiments.Target;

import kotlin.NoWhenBranchMatchedException;

public final class Experiment {
    public final String experimentName;
    public final boolean enabled;
    public final Target targetUsers;

    public Experiment(String experimentName, boolean enabled, Target targetUsers) {
        this.experimentName = experimentName;
        this.enabled = enabled;
        this.targetUsers = targetUsers;
    }

    public final String getVariantName() {
        // Any other Target subtype throws NoWhenBranchMatchedException.
        if (!(targetUsers instanceof SegmentedAll)) {
            throw new NoWhenBranchMatchedException();
        }
        boolean z = ((SegmentedAll) targetUsers).segmented;
        return z ? this.enabled ? "New" : "Old" : "";
    }
}
