/*
 * Watches resizableLayout's height before each draw and reports keyboard show or hide to the
 * listener as a KeyboardVisibilityChanged. lastHeight starts at -1 and carries the height between
 * passes, so the first measured height is only recorded and sends no event.
 */
package app.animation2;

import android.view.ViewTreeObserver;

public final class ContentResizeListener implements ViewTreeObserver.OnPreDrawListener {

    public final kotlin.jvm.functions.Function1 listener;
    public int lastHeight;
    public final ActivityViewHolder viewHolder;

    public ContentResizeListener(ActivityViewHolder viewHolder, kotlin.jvm.functions.Function1 listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        this.viewHolder = viewHolder;
        this.listener = listener;
        lastHeight = -1;
    }

    @Override
    public final boolean onPreDraw() {
        boolean visible = false;
        ActivityViewHolder activityviewholder = viewHolder;
        int height = activityviewholder.resizableLayout.getHeight();
        if(height != lastHeight) {
            if(lastHeight != -1) {
                int top = activityviewholder.resizableLayout.getTop();
                // The keyboard counts as shown when the layout is shorter than the space below its
                // top: nonResizable 2000, top 100 and height 1200 give 1200 < 1900, so visible is
                // true.
                if(height < activityviewholder.nonResizableLayout.getHeight() - top) {
                    visible = true;
                }
                KeyboardVisibilityChanged keyboardvisibilitychanged = new KeyboardVisibilityChanged(visible, height, lastHeight);
                listener.invoke(keyboardvisibilitychanged);
            }
            lastHeight = height;
            visible = true;
        }
        // Returns false, cancelling this draw, in any pass where the height changed, including the
        // first; otherwise returns true.
        return !visible;
    }
}
