/*
 * Implements the base downloader's downloadLatest by loading a throwaway MoPub banner for a
 * configured ad unit, with this downloader placed in the banner's local extras under "downloader".
 * The work runs on the UI thread, and the wrapper is destroyed as soon as the banner loads or
 * fails. parseAdSettings turns the settings JSON into AdSettings through the base class. The
 * static factory builds downloaders from a dependency container.
 */
package com.zenrolio.foundation.advertising.mopub.settings;

import android.app.Activity;

import c.a_2;

import com.zenrolio.foundation.advertising.configuration.AdUnitConfiguration;
import com.zenrolio.foundation.advertising.mopub.MoPubWrapper;
import com.zenrolio.foundation.advertising.settings.AdSettings;
import com.zenrolio.foundation.advertising.settings.BaseAdSettingsDownloader;
import com.zenrolio.foundation.advertising.settings.IAdConfiguration;
import com.zenrolio.foundation.advertising.settings.IAdSettingsDownloader;
import com.zenrolio.foundation.android.g.e;
import com.zenrolio.foundation.android.g.i;
import com.zenrolio.foundation.b.c_2;
import com.zenrolio.foundation.c.b_2;
import com.zenrolio.foundation.f.b.f;
import com.zenrolio.foundation.f.b.h;
import com.mopub.mobileads.DefaultBannerAdListener;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.HashMap;
import java.util.Map;

public class MoPubAdSettingsDownloader extends BaseAdSettingsDownloader {

    private static final f log = h.a("MoPubAdSettingsDownloader");

    private final String configAdUnitId;
    private final Activity activity;

    public MoPubAdSettingsDownloader(Activity activity, c_2 storage, b_2 provider, String configAdUnitId) {
        super(storage, provider, log);
        this.configAdUnitId = configAdUnitId;
        this.activity = activity;
    }

    @Override
    protected void downloadLatest() {
        // Wrapper creation and loading run on the UI thread, because Android views must be created
        // and used there.
        activity.runOnUiThread(new a_2() {
            @Override
            public void Invoke() {
                log.a((Object) "Start download latest ad settings from Mopub");
                // Each call builds a new wrapper for the configuration ad unit at the fixed 320x50
                // size.
                final MoPubWrapper moPubWrapper = new MoPubWrapper(activity,
                        new com.zenrolio.foundation.android.advertising.d.a.b_2(new com.zenrolio.foundation.android.advertising.d.a_2(new e())),
                        configAdUnitId, new i(activity),
                        AdUnitConfiguration.ADSIZE_320x50);
                Map<String, Object> map = new HashMap<String, Object>();
                // Places this downloader in the banner's local extras under "downloader".
                map.put("downloader", MoPubAdSettingsDownloader.this);
                moPubWrapper.setLocalExtras(map);
                moPubWrapper.setBannerAdListener(new DefaultBannerAdListener() {
                    @Override
                    public void onBannerLoaded(MoPubView banner) {
                        log.a((Object) "Ad settings Mopub banner loaded successfully");
                        // Both outcomes destroy the wrapper, so each download holds its banner
                        // only until the first result.
                        moPubWrapper.destroy();
                    }

                    @Override
                    public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
                        log.a((Object) ("Ad settings Mopub banner failed: " + errorCode));
                        moPubWrapper.destroy();
                    }
                });
                moPubWrapper.loadAd();
            }
        });
    }

    @Override
    protected AdSettings parseAdSettings(String json) throws com.zenrolio.foundation.h.c_2 {
        // Creates a new parser object on each call and passes it with the JSON to the base class
        // helper.
        return parseJsonAdSettings(new com.zenrolio.foundation.android.c.a_2(), json);
    }

    public static com.zenrolio.foundation.n.b.a_2<IAdSettingsDownloader> createAdSettingsDownloaderFactory(
            final com.zenrolio.foundation.n.c_2 container, final Activity activity, Class<? extends IAdConfiguration> adConfigurationInterface) {
        return new com.zenrolio.foundation.n.b.a_2<IAdSettingsDownloader>() {
            @Override
            public IAdSettingsDownloader Create(com.zenrolio.foundation.n.a.a_2 context) {
                // Storage and provider come from the creation context, and the ad unit id comes
                // from the configuration resolved through the container, each time Create runs, so
                // every call yields a new downloader. The resolved object must implement
                // IAdConfiguration or the cast fails.
                return new MoPubAdSettingsDownloader(activity, context.c(c_2.class), context.c(b_2.class),
                        ((IAdConfiguration) container.e().c(adConfigurationInterface)).getMoPubConfigurationAdUnitId());
            }
        };
    }
}
