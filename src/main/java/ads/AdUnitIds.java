/*
 * Carries four ad unit ids, for banner, interstitial, postitial and app-open ads; the constructor
 * takes them in that order.
 */
package ads;

public final class AdUnitIds {

    public final String appOpen;

    public final String banner;

    public final String interstitial;

    public final String postitial;

    public AdUnitIds(String banner, String interstitial, String postitial, String appOpen) {
        this.banner = banner;
        this.interstitial = interstitial;
        this.postitial = postitial;
        this.appOpen = appOpen;
    }
}
