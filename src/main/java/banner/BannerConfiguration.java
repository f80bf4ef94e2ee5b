/*
 * Holds a banner's type with its width, height and margin; the constructor takes them as type,
 * width, height, margin.
 */
package banner;

public final class BannerConfiguration {

    public final AdvertisingBannerType bannerType;
    public final int height;

    public final int margin;
    public final int width;

    public BannerConfiguration(AdvertisingBannerType advertisingBannerType, int width, int height, int margin) {
        this.bannerType = advertisingBannerType;
        this.width = width;
        this.height = height;
        this.margin = margin;
    }
}
