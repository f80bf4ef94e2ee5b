/*
 * A transition that does nothing and returns false, shared through INSTANCE; FACTORY hands it out
 * for every source.
 */
package imagetransition;

public final class NoTransition implements Transition {
    public static final NoTransition INSTANCE = new NoTransition();
    public static final NoTransitionFactory FACTORY = new NoTransitionFactory();

    @Override
    public final boolean transition(Object model, Target target) {
        return false;
    }
}
