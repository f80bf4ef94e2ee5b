package app.subscription;

import android.view.View;

import coroutines.Coroutines;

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
        // The runnable runs after a delay, so the fragment may already be detached. The animation
        // is launched only while the fragment is still added.
        if (baseFragment.isAdded()) {
            int i = BaseSubscriptionFragment.DEFAULT_VALUE;
            Coroutines.launch(Coroutines.scopeOf(baseFragment), null, 0, new IconAnimationSequence(baseFragment, this.view, null), 3);
        }
    }
}
