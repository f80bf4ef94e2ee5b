/*
 * An immutable title and summary pair for one feature row, with value equality over both strings;
 * the constructor rejects null for either one.
 */
package app.purchase2;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFeature {
    public final String summary;
    public final String title;

    public PurchaseFeature(String title, String summary) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(summary, "summary");
        this.title = title;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseFeature)) {
            return false;
        }
        PurchaseFeature purchaseFeature = (PurchaseFeature) other;
        return Intrinsics.areEqual(this.title, purchaseFeature.title) && Intrinsics.areEqual(this.summary, purchaseFeature.summary);
    }

    @Override
    public final int hashCode() {
        // This is consistent with equals; for example, a title hash of 2 and a summary hash of 5
        // give 2 * 31 + 5 = 67.
        return this.summary.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PurchaseFeature(title=" + this.title + ", summary=" + this.summary + ")";
    }
}
