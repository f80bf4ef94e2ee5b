/*
 * Transformation that returns its input unchanged; it holds no state, so one IDENTITY instance can
 * be shared.
 */
package image.codec;

import image.codec2.Options;

import resource.SubscriptionFragment;

public final class IdentityTransformation implements ResourceTransformation {

    public static final IdentityTransformation IDENTITY = new IdentityTransformation();

    @Override
    public SubscriptionFragment transform(SubscriptionFragment resource, Options options) {
        return resource;
    }

}
