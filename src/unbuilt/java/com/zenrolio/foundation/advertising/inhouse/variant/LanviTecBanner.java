/*
 * Builds a cross-promotion banner for the app held in appToPromote by filling a shared layout with
 * that app's icon, title and description. onShow and onClick each log an event that carries the
 * app's name resolved in the US locale. onClick first launches a store intent for the app's
 * package and only then logs.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import animation.SubscriptionCommand;

import appinfo.CurrentApp;

import apps.DigitalchemyApp;

import campaign.CampaignTracking;
import campaign.GooglePlayCampaignType;

import app.locale.RegionalSettings;

import app.purchase.GooglePlayStoreIntent;

import services.ServiceLocator;

import app.usage.UsageLogger;

import com.zenrolio.foundation.advertising.inhouse.LanviTecBannerApp;
import com.zenrolio.foundation.advertising.inhouse.InHouseEvents;
import com.zenrolio.foundation.advertising.inhouse.R;

import java.util.Locale;

/**
 * Promotes one app from LanviTecBannerApp. Clicking it opens that app's store page, and showing
 * or clicking it logs an event.
 */
public class LanviTecBanner extends InHouseAdVariant {
    private static final String CAMPAIGN_NAME = "LanviTecBanner";

    /**
     * Supplies the layout resources, and through zenrolioApp both the package name for the store
     * link and the name resource for events.
     */
    private final LanviTecBannerApp appToPromote;

    public LanviTecBanner(Activity activity, LanviTecBannerApp appToPromote) {
        super(activity);
        this.appToPromote = appToPromote;
    }

    @Override
    public View createView(ViewGroup parent, View.OnClickListener listener) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.in_house_banner_layout, parent, false);
        ((ImageView) inflate.findViewById(R.id.in_house_icon)).setImageResource(appToPromote.iconResId);
        ((TextView) inflate.findViewById(R.id.in_house_title)).setText(appToPromote.titleResId);
        ((TextView) inflate.findViewById(R.id.in_house_description)).setText(appToPromote.descriptionResId);
        // The install button and the whole banner share one listener, so a tap on either reaches
        // the same handler.
        inflate.findViewById(R.id.in_house_install_button).setOnClickListener(listener);
        inflate.setOnClickListener(listener);
        return inflate;
    }

    @Override
    public void onShow() {
        UsageLogger usageLogger = ServiceLocator.getInstance().getUsageLogger();
        DigitalchemyApp zenrolioApp = appToPromote.zenrolioApp;
        RegionalSettings.getInstance();
        // Events always carry the promoted app's English name
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(Locale.US);
        usageLogger.logEvent(
            InHouseEvents.createPromoBannerDisplayEvent(activity.createConfigurationContext(configuration)
                .getResources().getString(zenrolioApp.nameResId)));
    }

    @Override
    public void onClick() {
        GooglePlayCampaignType googlePlayCampaignType = GooglePlayCampaignType.GoToAppStore;
        CampaignTracking.prepare();
        String sourceApp = CurrentApp.getId(activity);
        // The intent targets the promoted app's package and carries this app's id as the source
        // and CAMPAIGN_NAME as the campaign.
        Intent intent = GooglePlayStoreIntent.Companion2.createIntent(activity,
            appToPromote.zenrolioApp.packageName, sourceApp, CAMPAIGN_NAME);
        // FLAG_ACTIVITY_NEW_TASK makes the store activity start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        SubscriptionCommand.startActivitySafely(activity, intent);

        // The click event is logged after the launch attempt, with the name resolved the same way
        // as in onShow.
        UsageLogger usageLogger = ServiceLocator.getInstance().getUsageLogger();
        DigitalchemyApp zenrolioApp = appToPromote.zenrolioApp;
        RegionalSettings.getInstance();
        // Events always carry the promoted app's English name
        Configuration configuration = new Configuration(activity.getResources().getConfiguration());
        configuration.setLocale(Locale.US);
        usageLogger.logEvent(
            InHouseEvents.createPromoBannerClickEvent(activity.createConfigurationContext(configuration)
                .getResources().getString(zenrolioApp.nameResId)));
    }
}
