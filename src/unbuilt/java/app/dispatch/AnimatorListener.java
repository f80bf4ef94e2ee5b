/*
 * Update listener that, on every animation frame, hands the stored target, the view and the
 * animator to q0_2.b when kind is 0 and to q0_2.a for any other kind.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.n7_2;
import com.inmobi.media.q0_2;

public final class AnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects which q0_2 update handler the animation updates are forwarded to.
     */
    public final int kind;
    public AnimatorListener(n7_2.a_2 viewHolder, View paddedAdContainerLayout, int kind) {
        this.kind = kind;
        this.target = viewHolder;
        this.view = paddedAdContainerLayout;
    }

    public final n7_2.a_2 target;
    /**
     * Held strongly for as long as this listener is referenced by an animator.
     */
    public final View view;

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (this.kind) {
            case 0: q0_2.b(this.target, this.view, animator); return;
            default: q0_2.a(this.target, this.view, animator); return;
        }
    }
}
