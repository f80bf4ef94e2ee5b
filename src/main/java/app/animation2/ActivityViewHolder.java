/*
 * Bundles the three view groups that keyboard detection works on into one immutable value with
 * data-class style equals, hashCode and toString. ContentResizeListener reads resizableLayout's
 * height and top, and nonResizableLayout's height, from it on every pre-draw pass.
 */
package app.animation2;

import android.view.ViewGroup;

public final class ActivityViewHolder {

    /**
     * Its height, less resizableLayout's top, is the space the resizable layout is compared
     * against to decide keyboard visibility.
     */
    public final ViewGroup nonResizableLayout;
    /**
     * A change in this layout's height between draw passes is what signals a resize.
     */
    public final ViewGroup resizableLayout;
    public final ViewGroup contentView;

    /**
     * Each view is null-checked with its name before being stored. The fields are final
     * afterwards.
     */
    public ActivityViewHolder(ViewGroup nonResizableLayout, ViewGroup resizableLayout, ViewGroup contentView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nonResizableLayout, "nonResizableLayout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resizableLayout, "resizableLayout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contentView, "contentView");
        this.nonResizableLayout = nonResizableLayout;
        this.resizableLayout = resizableLayout;
        this.contentView = contentView;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof ActivityViewHolder)) {
            return false;
        }
        ActivityViewHolder activityviewholder = (ActivityViewHolder)obj;
        // Fields are compared in declaration order with Intrinsics.areEqual, which defers to
        // equals; the first mismatch returns false.
        if(!kotlin.jvm.internal.Intrinsics.areEqual(nonResizableLayout, activityviewholder.nonResizableLayout)) {
            return false;
        }
        if(!kotlin.jvm.internal.Intrinsics.areEqual(resizableLayout, activityviewholder.resizableLayout)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(contentView, activityviewholder.contentView);
    }

    @Override
    public final int hashCode() {
        // This equals nonResizable*961 + resizable*31 + content over the views' hash codes; with
        // hashes 1, 2 and 3 it gives 961 + 62 + 3 = 1026.
        return contentView.hashCode() + (resizableLayout.hashCode() + nonResizableLayout.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("ActivityViewHolder(nonResizableLayout=");
        stringbuilder.append(nonResizableLayout);
        stringbuilder.append(", resizableLayout=");
        stringbuilder.append(resizableLayout);
        stringbuilder.append(", contentView=");
        stringbuilder.append(contentView);
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
}
