/*
 * Runs the delayed step scheduled by BaseSubscriptionFragment: if the fragment is still added, it
 * plays an IconAnimationSequence over the given view in a coroutine.
 */
package app.subscription;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FragmentLaunchRunnable implements Runnable {
    public final BaseSubscriptionFragment fragment;
    public final View view;

    public FragmentLaunchRunnable(BaseSubscriptionFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        BaseSubscriptionFragment baseFragment = this.fragment;
        if (baseFragment.isAdded()) {
            IconAnimationSequence sequence = new IconAnimationSequence(baseFragment, this.view);
            // The coroutine lives in the fragment's lifecycle scope, so it is cancelled when that
            // lifecycle is destroyed instead of running on a dead screen.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> sequence.play(continuation));
        }
    }
}
