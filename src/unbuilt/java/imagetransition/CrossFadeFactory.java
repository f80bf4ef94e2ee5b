/*
 * Picks the transition for a loaded image by its source. A memory-cache hit gets no transition;
 * any other source gets a cross-fade of the configured duration, built on first need and reused.
 */
package imagetransition;

import image.codec2.DataSource;

public final class CrossFadeFactory implements TransitionFactory {
    public final int durationMillis;
    public CrossFadeTransition crossFadeTransition;

    public CrossFadeFactory(int durationMillis) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final Transition create(DataSource dataSource) {
        final Transition result;
        if (dataSource == DataSource.MEMORY_CACHE) {
            result = NoTransition.INSTANCE;
        } else {
            // Built on first use and then shared by all later non-cache loads from this factory.
            if (crossFadeTransition == null) {
                crossFadeTransition = new CrossFadeTransition(durationMillis, false);
            }
            result = crossFadeTransition;
        }
        return result;
    }
}
