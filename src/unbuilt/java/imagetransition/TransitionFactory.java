/*
 * Picks a Transition for an image from the DataSource it came from.
 */
package imagetransition;

import image.codec2.DataSource;

public interface TransitionFactory {
    Transition create(DataSource dataSource);
}
