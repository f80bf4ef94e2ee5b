/*
 * Builds a cross-promotion panel from a layout resource; the constructor stores the event logger
 * and fills the view immediately. The share, more-apps and logo taps each log a PromotedAppSource
 * event before launching an intent through RatingIntents. The grid shows the supplied app list
 * through PromotedAppsAdapter, together with the share message.
 */
package com.zenrolio.foundation.android.crosspromotion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenrolio.foundation.analytics.EventLogger;
import com.zenrolio.foundation.android.resources.R;
import com.zenrolio.foundation.android.userinteraction.intents.RatingIntents;
import com.zenrolio.foundation.android.utils.AppUtils;

import java.util.List;

public class PromotedAppsView extends FrameLayout
{
    private final EventLogger logger;

    public PromotedAppsView(EventLogger logger, Context context, PromotedAppList appList, final String moreAppsUrl,
            final String appShareMessage)
    {
        super(context);

        this.logger = logger;
        populate(appList, moreAppsUrl, appShareMessage);
    }

    private void populate(final PromotedAppList appList, final String moreAppsUrl, final String appShareMessage)
    {
        // Inflating with attachToRoot set to true makes this FrameLayout the parent of the layout,
        // so the findViewById calls below search the inflated views.
        LayoutInflater.from(getContext()).inflate(R.layout.cross_promotion_layout, this, true);

        findViewById(R.id.share_app_button).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                logger.logEvent(PromotedAppSource.SHARE_APP);

                String marketName = AppUtils.getPackageName(getContext());
                // The shared link points at this app's own Play Store page, built from its package
                // name; package com.example.app gives ...details?id=com.example.app.
                String shareString = "https://play.google.com/store/apps/details?id=" + marketName;

                RatingIntents.shareLink(getContext(), shareString, null);
            }
        });

        // One listener serves both the more-apps button and the logo, so a tap on either logs
        // MORE_APPS and opens moreAppsUrl.
        OnClickListener onClickListener = new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                logger.logEvent(PromotedAppSource.MORE_APPS);

                RatingIntents.openUrl(getContext(), moreAppsUrl);
            }
        };

        findViewById(R.id.more_apps_button).setOnClickListener(onClickListener);
        findViewById(R.id.logo).setOnClickListener(onClickListener);

        List<PromotedApp> promotedApps = appList.getApps();
        ExpandableHeightGridView gridView = (ExpandableHeightGridView) findViewById(R.id.apps_grid);
        gridView.setAdapter(new PromotedAppsAdapter(getContext(), promotedApps, appShareMessage));
        gridView.setExpanded(true);
    }
}
