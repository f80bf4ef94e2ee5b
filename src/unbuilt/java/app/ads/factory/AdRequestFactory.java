/*
 * Builds ad request Targets, each with a new ThreadPool built from i and the single static pool
 * instance shared by all requests.
 */
package app.ads.factory;

import app.tasks.Target;

import imageloader.SubscriptionCommand;

public abstract class AdRequestFactory {
    public static final SubscriptionCommand pool = new SubscriptionCommand(11);

    public static Target createAdRequest(int i, AdRequestSource adRequestSource) {
        return new Target(new threading.ThreadPool(i), adRequestSource, pool);
    }
}
