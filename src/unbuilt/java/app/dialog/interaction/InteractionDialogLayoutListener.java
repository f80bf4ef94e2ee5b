/*
 * Starts the dialog's entrance animation once the view has been laid out, then runs a confetti
 * action. The presentation style picks either a fade in from transparent or a slide up from the
 * content container's height. Each is driven by a spring toward its resting value.
 */
package app.dialog.interaction;

import android.view.View;
import android.view.ViewTreeObserver;

import com.zenrolio.foundation.android.userinteraction.dialog.InteractionDialog;

import app.drawable.util.ResourceHelpers;

import animation.ViewAnimator;

import kotlin.NoWhenBranchMatchedException;

public final class InteractionDialogLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InteractionDialog dialog;
    public final View view;

    public InteractionDialogLayoutListener(View view, InteractionDialog interactionDialog) {
        this.view = view;
        this.dialog = interactionDialog;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        View view = this.view;
        // The listener removes itself first, so the animation runs only on the first layout pass;
        // without this, every later layout would restart it.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        InteractionDialog dialog = this.dialog;
        ViewAnimator animator = null;
        // Only ordinals 0 and 1 are handled, and any other presentation value throws
        // NoWhenBranchMatchedException.
        int ordinal = dialog.getConfig().presentation.ordinal();
        if (ordinal == 0) {
            view.setAlpha(0.0f);
            animator = ResourceHelpers.springFor(view, ViewAnimator.ALPHA);
            animator.spring.finalPosition = 1.0f;
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // The height is read here because layout has finished and the container now has its
            // real size. For example, a 600 px container starts the view 600 px down and springs
            // it to 0.
            view.setTranslationY(((View) dialog.contentContainer.getValue()).getHeight());
            animator = ResourceHelpers.springFor(view, ViewAnimator.TRANSLATION_Y);
            animator.spring.finalPosition = 0.0f;
        }
        // prepare is called before start on the configured spring animator.
        animator.prepare();
        animator.start();
        // The confetti burst is emitted once, as the entrance starts.
        new KonfettiAction(dialog, 0).invoke();
    }
}
