/*
 * Persists in-house banner state in a preference store wrapped with the "in-house" prefix: whether
 * the subscribe and cross-promo banners were shown, which apps were already promoted, and a
 * rotating priority group. updatePriorityGroup advances the stored counter that
 * getInHouseBannerPriorityGroup maps to a priority.
 */
package com.zenrolio.foundation.advertising.inhouse;

import app.prefs.PreferenceStore;
import app.prefs.PrefixedPreferenceStore;

import storage.DefaultPreferenceStore;

public class InHouseSettings {

    public static final String SETTINGS_PREFIX = "in-house";
    public static final String SETTINGS_SUBSCRIBE_BANNER_WAS_SHOWN = "subscribe_banner_was_shown";
    public static final String SETTING_CROSS_PROMO_BANNER_WAS_SHOWN = "cross_promo_banner_was_shown";
    public static final String SETTING_APP_WAS_PROMOTED_PREFIX = "app_promoted_";
    public static final String SETTING_INHOUSE_PRIORITY_GROUP = "inhouse_priority_group";

    private final PreferenceStore settings;

    public InHouseSettings() {
        this(new DefaultPreferenceStore());
    }

    /**
     * Every key below is read and written through this prefixed wrapper rather than through the
     * given store directly.
     */
    public InHouseSettings(PreferenceStore settings) {
        this.settings = new PrefixedPreferenceStore(settings, SETTINGS_PREFIX);
    }

    /**
     * Removes only the keys of apps listed in LanviTecBannerApp.values(). A stored key whose
     * package name no longer matches an entry is left in place.
     */
    public void clearAllAppWasPromoted() {
        for (LanviTecBannerApp lanviTecBannerApp : LanviTecBannerApp.values()) {
            settings.remove(SETTING_APP_WAS_PROMOTED_PREFIX + lanviTecBannerApp.zenrolioApp.packageName);
        }
    }

    /**
     * Each app has its own flag, keyed by "app_promoted_" plus its package name, and an app never
     * marked reads as false.
     */
    public boolean getAppWasPromoted(LanviTecBannerApp dontShowApp) {
        return settings.getBoolean(SETTING_APP_WAS_PROMOTED_PREFIX + dontShowApp.zenrolioApp.packageName, false);
    }

    public boolean getLanviTecBannerWasShown() {
        return settings.getBoolean(SETTING_CROSS_PROMO_BANNER_WAS_SHOWN, false);
    }

    public InHouseAppPriority getInHouseBannerPriorityGroup() {
        // A stored 1 maps to Medium and 3 to Low, while 0, 2 and any other value map to High, so
        // the four-step cycle yields High, Medium, High, Low.
        int intValue = settings.getInt(SETTING_INHOUSE_PRIORITY_GROUP);
        return intValue == 1 ? InHouseAppPriority.Medium : intValue == 3 ? InHouseAppPriority.Low : InHouseAppPriority.High;
    }

    public boolean getSubscribeBannerWasShown() {
        return settings.getBoolean(SETTINGS_SUBSCRIBE_BANNER_WAS_SHOWN, false);
    }

    public void setAppWasPromoted(LanviTecBannerApp currentApp) {
        settings.putBoolean(SETTING_APP_WAS_PROMOTED_PREFIX + currentApp.zenrolioApp.packageName, true);
    }

    public void setLanviTecBannerWasShown(boolean lanviTecBannerWasShown) {
        settings.putBoolean(SETTING_CROSS_PROMO_BANNER_WAS_SHOWN, lanviTecBannerWasShown);
    }

    public void setSubscribeBannerWasShown(boolean subscribeBannerWasClicked) {
        settings.putBoolean(SETTINGS_SUBSCRIBE_BANNER_WAS_SHOWN, subscribeBannerWasClicked);
    }

    public void updatePriorityGroup() {
        // Adds one modulo 4, so the stored value runs 0, 1, 2, 3 and then wraps back to 0; putInt
        // takes the value before the key.
        int priorityGroup = settings.getInt(SETTING_INHOUSE_PRIORITY_GROUP);
        settings.putInt((priorityGroup + 1) % 4, SETTING_INHOUSE_PRIORITY_GROUP);
    }
}
