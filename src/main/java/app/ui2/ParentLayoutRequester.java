/*
 * One-shot global layout listener: on the first layout pass it unregisters itself and asks the
 * buttons panel's parent to lay out again.
 */
package app.ui2;

import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import zenvetec.mirror.view.DialogButtonsPanelLayout;

public final class ParentLayoutRequester implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final DialogButtonsPanelLayout buttonsPanel;

    public ParentLayoutRequester(View view, DialogButtonsPanelLayout buttonsPanel) {
        this.view = view;
        this.buttonsPanel = buttonsPanel;
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps the requested relayout from calling this method again in a
        // loop.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // getParent() is null if the panel is detached, and the next call would then throw.
        ViewParent buttonsPanelParent = buttonsPanel.getParent();
        buttonsPanelParent.requestLayout();
    }
}
