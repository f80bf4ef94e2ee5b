/*
 * Attach listener that connects each FeedbackFragment, as it attaches, to the owning activity's
 * three stage callbacks. Fragments of any other type are ignored.
 */
package app.feedback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentLifecycleCallbacks implements FragmentOnAttachListener {
    public final FeedbackActivity activity;

    public FragmentLifecycleCallbacks(FeedbackActivity feedbackActivity) {
        this.activity = feedbackActivity;
    }

    @Override // androidx.fragment.app.FragmentOnAttachListener
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (fragment instanceof FeedbackFragment) {
            FeedbackFragment feedbackFragment = (FeedbackFragment) fragment;
            // Primary takes item clicks, secondary takes stage changes and tertiary takes message
            // edits. MessageTextWatcher calls the message listener and throws if it was never set,
            // so this wiring must happen before the user types.
            feedbackFragment.setOnItemClickListener(this.activity.getPrimaryStageCallback());
            feedbackFragment.setOnStageChangeListener(this.activity.getSecondaryStageCallback());
            feedbackFragment.setOnMessageChangedListener(this.activity.getTertiaryStageCallback());
        }
    }
}
