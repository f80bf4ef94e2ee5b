/*
 * Offers the ads-free purchase as a banner. Its view comes from the provider's upgrade banner
 * configuration, showing it logs a display event, and a click starts the purchase flow and then
 * logs a click event.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.purchase.PurchaseManagerCompanion;

import services.ServiceLocator;

import banner.BannerProvider;

import app.usage.UsageLogger;

import com.zenrolio.foundation.advertising.inhouse.InHouseEvents;
import com.zenrolio.foundation.advertising.inhouse.view.InHouseUpgradeView;

public class RemoveAdsBanner extends InHouseAdVariant {
    private final BannerProvider inHouseConfiguration;

    public RemoveAdsBanner(Activity activity, BannerProvider inHouseConfiguration) {
        super(activity);
        this.inHouseConfiguration = inHouseConfiguration;
    }

    @Override
    public View createView(ViewGroup parent, View.OnClickListener listener) {
        InHouseUpgradeView view = new InHouseUpgradeView(
                activity,
                inHouseConfiguration.getUpgradeBannerConfiguration()
        );
        view.setOnClickListener(listener);
        // The button gets the same listener as the view, so a tap on the button or on the rest of
        // the banner reaches the dispatcher.
        view.getButton().setOnClickListener(listener);
        return view;
    }

    @Override
    public void onShow() {
        UsageLogger usageLogger = ServiceLocator.getInstance().getUsageLogger();
        usageLogger.logEvent(InHouseEvents.createRemoveAdsBannerDisplayEvent());
    }

    @Override
    public void onClick() {
        // The purchase flow is started before the click is logged, so the event follows the
        // purchase attempt.
        PurchaseManagerCompanion.getInstance().purchaseFlow.purchaseAdsFree(activity, "removeAdsBanner");
        UsageLogger usageLogger = ServiceLocator.getInstance().getUsageLogger();
        usageLogger.logEvent(InHouseEvents.createRemoveAdsBannerClickEvent());
    }
}
