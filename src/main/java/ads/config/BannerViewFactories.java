package ads.config;

/**
 * Holds shared factory instances; EMPTY_FACTORY is a single stateless object.
 */
public final class BannerViewFactories {

    /**
     * The banner view factory which always returns null instead of proper ad view.
     */
    public static final NullBannerViewFactory EMPTY_FACTORY = new NullBannerViewFactory();
}
