/*
 * Upgrade banner that inflates its layout from every constructor and sends taps through the
 * upgrade button inside it. Setting a click listener installs a proxy on that button rather than
 * on the banner itself. The proxy logs an UPGRADE event when a logger is set, then forwards the
 * tap.
 */
package com.zenrolio.foundation.android.mmappsinfo.adsbanner;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrolio.foundation.analytics.EventLogger;
import com.zenrolio.foundation.android.crosspromotion.PromotedAppSource;
import com.zenrolio.foundation.android.resources.R;

public class UpgradeBannerView extends LinearLayout
{
    private EventLogger logger;

    public UpgradeBannerView(Context context)
    {
        super(context);

        inflateLayout(context);
    }

    public UpgradeBannerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        inflateLayout(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public UpgradeBannerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);

        inflateLayout(context);
    }

    private void inflateLayout(Context context)
    {
        LayoutInflater.from(context).inflate(R.layout.upgrade_banner_layout, this, true);
    }

    /**
     * The logger is optional and may be set before or after the click listener, because the proxy
     * reads this field at tap time.
     */
    public void setLogger(EventLogger logger)
    {
        this.logger = logger;
    }

    @Override
    public void setOnClickListener(final OnClickListener listener)
    {
        OnClickListener proxyListener = new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (logger != null)
                {
                    logger.logEvent(PromotedAppSource.UPGRADE);
                }
                // A null listener still installs the proxy, which then only logs the event.
                if (listener != null)
                {
                    listener.onClick(v);
                }
            }
        };
        findViewById(R.id.upgrade_btn).setOnClickListener(proxyListener);
    }
}
