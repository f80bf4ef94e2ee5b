package banner;

/**
 * Kind of advertising banner a BannerConfiguration describes; the tree names no kinds yet.
 */
public enum AdvertisingBannerType {
}
