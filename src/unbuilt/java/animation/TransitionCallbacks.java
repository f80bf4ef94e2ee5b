/*
 * Declares lifecycle callbacks for transitions, some receiving the transition itself.
 */
package animation;

public interface TransitionCallbacks {
    void onCancel();

    void onEnd();

    void onStart();

    void onTransitionEnd(TransitionBase transition);

    void onTransitionStart(TransitionBase transition);
}
