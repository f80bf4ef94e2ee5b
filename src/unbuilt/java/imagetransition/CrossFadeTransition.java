/*
 * Fades an ImageView from its current drawable to a new one by installing a two-layer
 * TransitionDrawable and starting it. The model must be a Drawable and the target an
 * ImageViewTarget, since both are cast without checks. It always reports that a transition ran.
 */
package imagetransition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import imagetarget.ImageViewTarget;
import imagetarget.ViewTarget;

public final class CrossFadeTransition implements Transition {
    public final int durationMillis;
    public final boolean preferExactIntrinsicSize;

    public CrossFadeTransition(int durationMillis, boolean preferExactIntrinsicSize) {
        this.durationMillis = durationMillis;
        this.preferExactIntrinsicSize = preferExactIntrinsicSize;
    }

    @Override
    public final boolean transition(Object model, Target target) {
        Drawable drawable = (Drawable) model;
        ViewTarget viewTarget = (ImageViewTarget) target;
        Drawable start = ((ImageView) viewTarget.view).getDrawable();
        // An empty view starts from a transparent layer, so the new image fades in from nothing.
        if (start == null) start = new ColorDrawable(Color.TRANSPARENT);
        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[]{
                start, drawable});
        // With true, the old layer fades out while the new one fades in; with false, as
        // CrossFadeFactory passes, the old layer stays drawn under the new one.
        transitionDrawable.setCrossFadeEnabled(preferExactIntrinsicSize);
        transitionDrawable.startTransition(durationMillis);
        ((ImageView) viewTarget.view).setImageDrawable(transitionDrawable);
        return true;
    }
}
