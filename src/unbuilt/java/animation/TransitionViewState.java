/*
 * Plain mutable holder pairing a view with its transition, settings, options and title.
 */
package animation;

import android.view.View;

public final class TransitionViewState {
    public TransitionSettings settings;
    public TransitionBase transitionRef;
    public String title = null;
    public TransitionOptions options = null;
    public View view = null;
}
