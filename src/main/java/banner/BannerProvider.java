/*
 * Lets an implementer supply banner settings; the defaults give null configurations and no delay
 * before loading.
 */
package banner;

public interface BannerProvider {

    default BannerConfiguration getSubscriptionBannerConfiguration() {
        return null;
    }

    default UpgradeBannerConfiguration getUpgradeBannerConfiguration() {
        return null;
    }

    default boolean shouldDelayBeforeLoading() {
        return false;
    }
}
