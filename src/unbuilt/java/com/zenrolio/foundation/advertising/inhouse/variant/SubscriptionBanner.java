/*
 * Offers a subscription as a banner styled by the provider's subscription banner configuration,
 * which supplies the background, text, text color and banner type. The banner type picks both the
 * small and the large icon, and the text gets a thin-weight typeface. Showing it logs a display
 * event, and a click starts the subscribe purchase flow and then logs a click event.
 */
package com.zenrolio.foundation.advertising.inhouse.variant;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.purchase.PurchaseManagerCompanion;

import app.size.LineWidth;

import services.ServiceLocator;

import banner.BannerConfiguration;
import banner.BannerProvider;
import banner.InHouseSubscribeBannerType;

import checks.ArgumentChecks;

import app.usage.UsageLogger;

import com.zenrolio.foundation.advertising.inhouse.InHouseEvents;
import com.zenrolio.foundation.advertising.inhouse.R;

import fonts.TypefaceFactory;

public class SubscriptionBanner extends InHouseAdVariant {
    private final BannerProvider inHouseConfiguration;

    public SubscriptionBanner(Activity activity, BannerProvider inHouseConfiguration) {
        super(activity);
        this.inHouseConfiguration = inHouseConfiguration;
    }

    @Override
    public View createView(ViewGroup parent, View.OnClickListener listener) {
        BannerConfiguration subscriptionBannerConfiguration = inHouseConfiguration.getSubscriptionBannerConfiguration();
        View inflate = LayoutInflater.from(activity).inflate(R.layout.in_house_subscription_layout, parent, false);
        inflate.setBackgroundResource(subscriptionBannerConfiguration.backgroundResId);
        // Unlike the other banners, the listener is set on the root alone; this layout gets no
        // separate button listener.
        inflate.setOnClickListener(listener);
        ((ImageView) inflate.findViewById(R.id.icon)).setImageResource(getIconResId(subscriptionBannerConfiguration.bannerType));
        ((ImageView) inflate.findViewById(R.id.icon_big)).setImageResource(getBigIconResId(subscriptionBannerConfiguration.bannerType));
        TextView textView = (TextView) inflate.findViewById(R.id.text);
        textView.setText(subscriptionBannerConfiguration.textResId);
        textView.setTextColor(activity.getResources().getColor(subscriptionBannerConfiguration.textColorResId));
        Activity context = activity;
        // THIN's width serves as the typeface weight, and checkInRange rejects any value outside 1
        // to 1000 before the typeface is built.
        int weight = LineWidth.THIN.width;
        // A null activity throws here with this message before the range check or typeface
        // creation runs.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        ArgumentChecks.checkInRange("weight", weight, 1, 1000);
        textView.setTypeface(TypefaceFactory.impl.create(context, Typeface.DEFAULT, weight, false));
        return inflate;
    }

    @Override
    public void onShow() {
        UsageLogger usageLogger = ServiceLocator.getInstance().getUsageLogger();
        usageLogger.logEvent(InHouseEvents.createSubscribeBannerDisplayEvent());
    }

    @Override
    public void onClick() {
        PurchaseManagerCompanion.getInstance().purchaseFlow.subscribe(activity, "SubscriptionBanner");
        UsageLogger usageLogger = ServiceLocator.getInstance().getUsageLogger();
        usageLogger.logEvent(InHouseEvents.createSubscribeBannerClickEvent());
    }

    /**
     * Maps by enum ordinal, so reordering InHouseSubscribeBannerType changes the image: 0 gives
     * star, 1 crown, and anything else star. For ordinal 2 this gives a star here, while
     * getIconResId returns the diamond.
     */
    private int getBigIconResId(InHouseSubscribeBannerType inHouseSubscribeBannerType) {
        switch (inHouseSubscribeBannerType.ordinal()) {
            case 0:
                return R.drawable.subscription_banner_background_image_star;
            case 1:
                return R.drawable.subscription_banner_background_image_crown;
            default:
                return R.drawable.subscription_banner_background_image_star;
        }
    }

    /**
     * Ordinals 0, 1 and 2 give the star, crown and diamond icons, and any later ordinal falls back
     * to the star.
     */
    private int getIconResId(InHouseSubscribeBannerType inHouseSubscribeBannerType) {
        switch (inHouseSubscribeBannerType.ordinal()) {
            case 0:
                return R.drawable.ic_subscription_banner_star;
            case 1:
                return R.drawable.ic_subscription_banner_crown;
            case 2:
                return R.drawable.ic_subscription_banner_diamond;
            default:
                return R.drawable.ic_subscription_banner_star;
        }
    }
}
