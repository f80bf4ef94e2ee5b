/*
 * Supplies ad settings taken from the "ad_settings" entry of an a_2 settings provider.
 * tryDownloadLatest only registers a loaded listener. getSettings therefore returns null until
 * that listener has fired. After that it returns the most recent conversion. Each time the
 * listener fires, the Gson container tree is rebuilt into AdSettings, AdSegmentSettings and
 * AdSegmentProvider objects, replacing the previous result. The static factory method produces
 * instances that share the given provider and ignore the creation context.
 */
package com.zenrolio.foundation.advertising.admob.settings;

import com.zenrolio.foundation.advertising.admob.settings.AdSettingsContainer.AdSegmentContainer;
import com.zenrolio.foundation.advertising.admob.settings.AdSettingsContainer.AdSegmentProviderContainer;
import com.zenrolio.foundation.advertising.settings.AdSegmentProvider;
import com.zenrolio.foundation.advertising.settings.AdSegmentSettings;
import com.zenrolio.foundation.advertising.settings.AdSettings;
import com.zenrolio.foundation.advertising.settings.IAdSettingsDownloader;
import com.zenrolio.foundation.android.advertising.a_2;
import com.zenrolio.foundation.android.advertising.b_2;

import java.util.ArrayList;
import java.util.List;

public class GoogleTagManagerAdSettingsDownloader implements IAdSettingsDownloader {

  private final a_2 adSettingsProvider;
  /**
   * Written from the loaded callback and read by getSettings; it stays null until the first load
   * arrives.
   */
  private AdSettings adSettings;

  public GoogleTagManagerAdSettingsDownloader(a_2 adSettingsProvider) {
    this.adSettingsProvider = adSettingsProvider;
  }

  @Override
  public AdSettings getSettings() {
    return adSettings;
  }

  @Override
  public void tryDownloadLatest() {
    // Registration is asynchronous: nothing is converted here, and calling this again registers
    // another listener.
    adSettingsProvider.registerSettingsLoadedListener("ad_settings", AdSettingsContainer.class, new b_2<AdSettingsContainer>() {
      @Override
      public void onLoaded(AdSettingsContainer settingsContainer) {
        adSettings = convert(settingsContainer);
      }
    });
  }

  private AdSettings convert(AdSettingsContainer container) {
    // The version is copied as is, and the third AdSettings argument is always passed as null
    // here.
    return new AdSettings(
        convertSegments(container.segments),
        container.version,
        null);
  }

  private List<AdSegmentProvider> convertSegmentProviders(List<AdSegmentProviderContainer> segments) {
    // A missing providers list stays null rather than becoming empty, so consumers must handle
    // null.
    if (segments == null) {
      return null;
    }
    List<AdSegmentProvider> convertedSegments = new ArrayList<AdSegmentProvider>();
    // Order is preserved; a JSON list of two providers becomes a list of two AdSegmentProvider
    // objects in the same order.
    for(AdSegmentProviderContainer segmentProviderContainer : segments) {
      AdSegmentProvider converted = new AdSegmentProvider(segmentProviderContainer.name,
          segmentProviderContainer.showRate,
          segmentProviderContainer.timeoutSeconds);
      convertedSegments.add(converted);
    }

    return convertedSegments;
  }

  private List<AdSegmentSettings> convertSegments(List<AdSegmentContainer> segments) {
    // A document with no segments key yields null segments in the resulting AdSettings.
    if (segments == null) {
      return null;
    }
    List<AdSegmentSettings> convertedSegments = new ArrayList<AdSegmentSettings>();
    for(AdSegmentContainer segmentContainer : segments) {
      // Selectors are handed over as the same map instance; only the providers list is rebuilt.
      AdSegmentSettings converted = new AdSegmentSettings(segmentContainer.name,
          segmentContainer.selectors,
          convertSegmentProviders(segmentContainer.providers),
          segmentContainer.defaultDisplay);
      convertedSegments.add(converted);
    }

    return convertedSegments;
  }

  /**
   * Every Create call makes a new downloader around the same provider; the context argument is not
   * used.
   */
  public static com.zenrolio.foundation.n.b.a_2<IAdSettingsDownloader> createAdSettingsDownloaderFactory(final a_2 adSettingsProvider) {
    return new com.zenrolio.foundation.n.b.a_2<IAdSettingsDownloader>() {
      @Override
      public IAdSettingsDownloader Create(com.zenrolio.foundation.n.a.a_2 context) {
        return new GoogleTagManagerAdSettingsDownloader(adSettingsProvider);
      }
    };
  }
}
