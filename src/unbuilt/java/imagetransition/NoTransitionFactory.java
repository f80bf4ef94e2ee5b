/*
 * Returns the shared NoTransition for every data source, ignoring its argument.
 */
package imagetransition;

import image.codec2.DataSource;

public final class NoTransitionFactory implements TransitionFactory {
    @Override
    public final Transition create(DataSource dataSource) {
        return NoTransition.INSTANCE;
    }
}
