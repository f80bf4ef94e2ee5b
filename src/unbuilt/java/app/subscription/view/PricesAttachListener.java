/*
 * Waits for a view to be attached, then gives the PricesComponent a SurfaceSpringAnimator built
 * for the parent of the prices layout's root. If the component is already marked as attached, the
 * spring starts at once from a value of 1.
 */
package app.subscription.view;

import android.view.View;
import android.view.ViewParent;

import app.subscription2.SurfaceSpringAnimator;

import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentPricesBinding;

public final class PricesAttachListener implements View.OnAttachStateChangeListener {
    public final ComponentPricesBinding binding;
    public final View view;
    public final PricesComponent component;

    public PricesAttachListener(View view, ComponentPricesBinding componentPricesBinding, PricesComponent component) {
        this.view = view;
        this.binding = componentPricesBinding;
        this.component = component;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        // Unregisters on the first attach, so this setup runs once and a later re-attach does not
        // replace the animator.
        this.view.removeOnAttachStateChangeListener(this);
        ViewParent rootView = this.binding.root.getParent();
        // When the root has no parent, or the parent is not a View, no animator is created and the
        // component's model is left unchanged.
        View parentView = rootView instanceof View ? (View) rootView : null;
        if (parentView != null) {
            SurfaceSpringAnimator surfaceSpringAnimator = new SurfaceSpringAnimator(parentView, 8.0f);
            if (this.component.isAttached) {
                surfaceSpringAnimator.springAnimation.setStartValue(1.0f);
                surfaceSpringAnimator.springAnimation.start();
            }
            // Assigned after the spring may have started, so the component holds an animator that
            // is already running in the attached case.
            this.component.model = surfaceSpringAnimator;
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
    }
}
