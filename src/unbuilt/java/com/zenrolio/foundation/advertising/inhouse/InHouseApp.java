/*
 * Fixed catalogue of in-house apps that can be promoted. Each has an app id, a name resource,
 * resource ids styling its promotion banner and, optionally, an upgrade banner. InHouseAppSelector
 * finds apps by id through fromAppId and reads these banners. Interstitial data is not given in
 * the constants but attached later through setInterstitial, and stays null until then. Enum
 * constants are single shared instances, so an attached interstitial is seen by every caller for
 * the rest of the process.
 */
package com.zenrolio.foundation.advertising.inhouse;

import com.zenrolio.foundation.b.a_2;

public enum InHouseApp
{
    /**
     * Argument order: app id, name resource, promotion banner (shadow flag, left image,
     * background, text colour, install colour), upgrade banner (icon, text colour, background,
     * upgrade background).
     */
    CALCU(a_2.CALCU.h, R.string.in_house_calcu, 
        new PromotionBanner(true, R.drawable.in_house_calcu_left, R.color.in_house_gray_background_color, R.color.in_house_white_text_color, R.color.in_house_blue_text_color), 
        new UpgradeBanner(R.drawable.in_house_calcu_icon, R.color.in_house_inapp_upgrade_text_color, R.color.in_house_inapp_calcu_background, R.color.in_house_inapp_calcu_button_background)),
    FRACTION(a_2.FRACTION.h, a_2.FRACTION.j, 
              new PromotionBanner(true, R.drawable.in_house_fraction_left, R.color.in_house_gray_background_color, R.color.in_house_white_text_color, R.color.in_house_blue_text_color), 
              new UpgradeBanner(R.drawable.in_house_fraction_icon, R.color.in_house_inapp_upgrade_text_color, R.color.in_house_inapp_fraction_background, R.color.in_house_inapp_fraction_button_background)),
    CALC_PLUS(a_2.CALC_PLUS.h, a_2.CALC_PLUS.j, 
               new PromotionBanner(true, R.drawable.in_house_calcplus_left, R.color.in_house_gray_background_color, R.color.in_house_white_text_color, R.color.in_house_blue_text_color), 
               new UpgradeBanner(R.drawable.in_house_calcplus_icon, R.color.in_house_inapp_upgrade_text_color, R.color.in_house_inapp_calcplus_background, R.color.in_house_inapp_calcplus_button_background)),
    
    /**
     * No upgrade banner, so the selector never offers this app as an upgrade; the same holds for
     * FLASHLIGHT.
     */
    CURRENCY_CONVERTER(a_2.CURRENCY_CONVERTER.h, a_2.CURRENCY_CONVERTER.j, 
                        new PromotionBanner(true, R.drawable.in_house_currency_left, R.color.in_house_gray_background_color, R.color.in_house_white_text_color, R.color.in_house_blue_text_color),
                        null),
    
    MIRROR(a_2.MIRROR.h, R.string.in_house_mirror, 
            new PromotionBanner(true, R.drawable.in_house_mirror_left, R.color.in_house_gray_background_color, R.color.in_house_white_text_color, R.color.in_house_mirror_text_color), 
            new UpgradeBanner(R.drawable.in_house_mirror_icon, R.color.in_house_inapp_upgrade_text_color, R.color.in_house_inapp_mirror_background, R.color.in_house_inapp_mirror_button_background)),
    
    /**
     * Its upgrade banner passes a drawable, not a colour, as the background resource, so
     * backgroundColorResId can hold either kind.
     */
    PERIOD_CALENDAR(a_2.PERIOD_CALENDAR.h, R.string.in_house_period, 
            new PromotionBanner(false, R.drawable.in_house_period_left, R.color.in_house_period_background_color, R.color.in_house_white_text_color, R.color.in_house_period_text_color),  
            new UpgradeBanner(R.drawable.in_house_period_icon, R.color.in_house_inapp_upgrade_text_color, R.drawable.in_house_period_ad_background_drawable, R.color.in_house_inapp_period_button_background)),
    
    FLASHLIGHT(a_2.FLASHLIGHT.h, a_2.FLASHLIGHT.j, 
               new PromotionBanner(true, R.drawable.in_house_flashlight_left, R.color.in_house_flashlight_background_color, R.color.in_house_white_text_color, R.color.in_house_blue_text_color), 
               null);
    
    public final String appId;
    public final int appNameResId;
    /**
     * Not final: null until setInterstitial runs, and the selector skips apps with a null
     * interstitial when choosing for interstitial ads.
     */
    public Interstitial interstitial;
    public final PromotionBanner promotionBanner;
    public final UpgradeBanner upgradeBanner;
    
    private InHouseApp(String appId, int appNameRes, PromotionBanner promotionBanner, UpgradeBanner upgradeBanner)
    {
        this.appId = appId;
        appNameResId = appNameRes;
        this.upgradeBanner = upgradeBanner;
        this.promotionBanner = promotionBanner;
    }
    
    /**
     * Linear scan over values(); returns null when no app id matches, including for a null
     * argument, since String.equals(null) is false.
     */
    public static InHouseApp fromAppId(String appId)
    {
        InHouseApp[] values = values();
        int appCount = values.length;
        for (int i = 0; i < appCount; i++)
        {
            InHouseApp app = values[i];
            if (app.appId.equals(appId))
            {
                return app;
            }
        }

        return null;
    }
    
    public void setInterstitial(Interstitial interstitial)
    {
        this.interstitial = interstitial;
    }
    
    /**
     * Resource ids and display numbers for a full-screen promotion; rating and reviewsCount are
     * stored as given, with no range check.
     */
    public static final class Interstitial
    {
        public final int backgroundDrawableResId;
        public final int companyResId;
        public final int iconDrawableResId;
        public final int rating;
        public final int reviewsCount;
        
        public Interstitial(int companyRes, int iconDrawableRes, int backgroundDrawableRes, int rating, int reviewsCount)
        {
            this.companyResId = companyRes;
            this.iconDrawableResId = iconDrawableRes;
            this.backgroundDrawableResId = backgroundDrawableRes;
            this.rating = rating;
            this.reviewsCount = reviewsCount;
        }
    }
    
    /**
     * Styling for offering an upgrade of the running app; the selector offers an app as an upgrade
     * only when this is non-null.
     */
    public static final class UpgradeBanner
    {
        public final int backgroundColorResId;
        public final int iconResId;
        public final int textColorResId;
        public final int upgradeBackgroundColorResId;
        
        public UpgradeBanner(int iconRes, int textColorRes, int backgroundColorRes, int upgradeBackgroundColorResId)
        {
            this.iconResId = iconRes;
            this.textColorResId = textColorRes;
            this.backgroundColorResId = backgroundColorRes;
            this.upgradeBackgroundColorResId = upgradeBackgroundColorResId;
        }
    }

    public static final class PromotionBanner
    {
        public final int backgroundColorResId;
        /**
         * Every constant except MIRROR and PERIOD_CALENDAR passes the same blue text colour here.
         */
        public final int installColorId;
        public final int leftImageResId;
        /**
         * True for every constant except PERIOD_CALENDAR.
         */
        public final boolean shadowEnabled;
        public final int textColorResId;

        public PromotionBanner(boolean enableShadow, int leftImageRes, int backgroundColorRes, int textColorRes, int installColor)
        {
            shadowEnabled = enableShadow;
            leftImageResId = leftImageRes;
            backgroundColorResId = backgroundColorRes;
            textColorResId = textColorRes;
            installColorId = installColor;
        }
    }
}
