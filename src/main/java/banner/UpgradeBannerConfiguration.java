/*
 * Holds the resource ids an upgrade banner uses; the constructor takes them as title, message,
 * button, image, background, unlike the field order.
 */
package banner;

public final class UpgradeBannerConfiguration {

    public final int backgroundResId;

    public final int buttonResId;

    public final int imageResId;

    public final int messageResId;

    public final int titleResId;

    public UpgradeBannerConfiguration(int titleResId, int messageResId, int buttonResId, int imageResId, int backgroundResId) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.buttonResId = buttonResId;
        this.imageResId = imageResId;
        this.backgroundResId = backgroundResId;
    }
}
