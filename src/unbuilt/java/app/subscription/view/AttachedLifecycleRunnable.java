/*
 * When run, launches an AnimationCoroutine for the view, the plans and the component in the
 * coroutine scope of the view's lifecycle owner. Nothing is launched if the view is not attached
 * to a window at that moment or if no lifecycle owner is found.
 */
package app.subscription.view;

import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import java.util.List;

import coroutines.Coroutines;

public final class AttachedLifecycleRunnable implements Runnable {
    public final List plans;
    public final View view;
    public final PricesComponent component;

    public AttachedLifecycleRunnable(View view, List list, PricesComponent component) {
        this.view = view;
        this.plans = list;
        this.component = component;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.view;
        // Checked when the runnable runs, not when it is built, since the view may have been
        // detached in between.
        if (view.isAttachedToWindow()) {
            androidx.lifecycle.z_2 lifecycleOwner = Coroutines.findLifecycleOwner(view);
            if (lifecycleOwner != null) {
                LifecycleCoroutineScopeImpl scope = Coroutines.getCoroutineScope(lifecycleOwner);
                Coroutines.launch(scope, null, 0, new AnimationCoroutine(view, this.plans, this.component, null), 3);
            }
        }
    }
}
