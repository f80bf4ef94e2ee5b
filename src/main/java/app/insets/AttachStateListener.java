/*
 * One-shot listener that, on the first attachment of view, unregisters itself and asks parentView
 * to dispatch window insets again.
 */
package app.insets;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final View parentView;
    public final View view;

    public AttachStateListener(View view2, View view3) {
        this.view = view2;
        this.parentView = view3;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Removing itself before requesting insets means later detach and re-attach cycles of the
        // same view trigger nothing more.
        this.view.removeOnAttachStateChangeListener(this);
        this.parentView.requestApplyInsets();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
    }
}
