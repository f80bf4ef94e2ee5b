package image.codec;

import image.codec2.Options;

import resource.SubscriptionFragment;

/**
 * Converts one resource into another; some implementations recycle the input they receive.
 */
public interface ResourceTransformation {

    /**
     * Transform a resource and return the transformed resource.
     */
    SubscriptionFragment transform(SubscriptionFragment resource, Options options);
}
